/*
 * Feeds a RecyclerView of news items from a list the caller owns, choosing between two row layouts
 * and binding each row's title, source, time and a rounded, cross-faded thumbnail. getItemViewType
 * picks the layout, onCreateViewHolder inflates it into the shared NewsViewHolder, and
 * bindNewsView fills the row and wires two click targets. A row tap either hands one kind of
 * source to the system viewer or calls openArticle, which packs the item into a Bundle for the m2a
 * screen and then notifies the callback. The report icon only opens a confirmation dialog.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.quaravik.khabre.R;
import com.quaravik.khabre.m2a;

import java.util.List;


public class NewsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference rather than copied, so later changes the caller makes to this list show up
     * only after one of the notify methods is called.
     */
    private List<NewsItem2> newsList;
    /**
     * Used to start activities and to build the report dialog, while activity scopes the Glide
     * loads and is the package context of the reader intent.
     */
    private Context context;
    private Activity activity;
    private NewsCallback callback;

    // View Types
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_LARGE = 1;

    public NewsAdapter2(NewsCallback callback, Context context,Activity activity, List<NewsItem2> newsList) {
        this.callback = callback;
        this.context = context;
        this.activity = activity;
        this.newsList = newsList;
    }

    /**
     * Position 0 is always large whatever its content type; any other row is large only when
     * getContentType() equals the exact string "1". For example, positions 0, 1 and 2 with types
     * "0", "1" and "2" give LARGE, LARGE and NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        // The first item always uses the alternate view type
        if(position == 0){
            return VIEW_TYPE_LARGE;
        }
        if ( newsList.get(position).getContentType().equals("1")) {
            return VIEW_TYPE_LARGE;
        }

        // Otherwise return the normal view type
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both lr2 and lr must contain every view ID that NewsViewHolder looks up, because the two
        // layouts share that holder.
        if (viewType == VIEW_TYPE_LARGE) {
            View largeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lr2, parent, false);
            return new NewsViewHolder(largeView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lr, parent, false);
            return new NewsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == VIEW_TYPE_LARGE) {
            bindNewsView((NewsViewHolder) holder, position);
        } else {
            bindNewsView((NewsViewHolder) holder, position);
        }
    }

    private void bindNewsView(NewsViewHolder holder, int position) {
        NewsItem2 item = newsList.get(position);
        holder.titleText.setText(Html.fromHtml(item.getTitle()));

        // CenterCrop first fills the thumbnail's bounds, then RoundedCorners(14) rounds the
        // cropped bitmap by 14 pixels.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(14));
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // The placeholder colour shows until the bitmap arrives and then cross-fades out; loading
        // into a recycled ImageView replaces any earlier request made for it.
        Glide.with(activity).asBitmap().placeholder(R.color.placeholder).transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory)).load(Uri.parse(item.getImage())).apply(RequestOptions.bitmapTransform(transformation)).into(holder.thumbnail);

        holder.nameText.setText(Html.fromHtml(item.getSource() + ""));
        holder.timeText.setText(Html.fromHtml(item.getTime() + ""));
        // Listeners are reassigned on every bind, so a recycled holder never keeps the click
        // targets of the item it showed before.
        holder.reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportDialog();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Items whose source contains one particular host skip the in-app reader and go to
                // the system ACTION_VIEW handler; every other item goes through openArticle.
                if (item.getSource().contains("www.gopro.com")){
                    Log.d("we", "onClick: ");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getTime())));
                }else {
                    openArticle(item);
                }
            }
        });

    }

    /**
     * Builds an explicit intent to m2a that carries the article fields as string extras; the time
     * gets a " / " prefix, so a time of "5m" arrives as " / 5m".
     */
    public void openArticle(NewsItem2 article) {

        Log.d("TAG", "fragmentJump: qwed");
        Intent intent = new Intent(activity, m2a.class);

        Bundle b = new Bundle();
        b.putString("key", article.getArticleId());
        b.putString("news_image", article.getImage());
        b.putString("news_title", article.getTitle());
        b.putString("news_logo", article.getLogo());
        b.putString("news_name", article.getSource());
        b.putString("news_time", " / " + article.getTime());
        b.putString("news_link",article.getLink());
        intent.putExtras(b);
        // REORDER_TO_FRONT brings an m2a instance that already exists in the task forward instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);

        // The callback runs only after startActivity returns, and any exception it throws is
        // caught here, so it does not leave the click handler.
        try {
            callback.onArticleOpened();
        }catch (Exception e){

        }


    }

    /**
     * Confirming only shows a REPORTED toast and dismisses the dialog; this method neither sends
     * nor stores anything, and the dialog has no negative button.
     */
    public void showReportDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Report");

        alertDialog.setMessage("Do you want to report this article?");


        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(context, "REPORTED", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the five views once per inflated row so binding does not repeat findViewById; a
     * layout that lacks one of these IDs leaves that field null, and binding it would then throw.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView nameText;
        public TextView timeText;
        public ImageView thumbnail;
        public ImageView reportIcon;

        public NewsViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            nameText = itemView.findViewById(R.id.newsName);
            timeText = itemView.findViewById(R.id.newsTime);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            reportIcon = itemView.findViewById(R.id.report_icon);
        }


    }
}
