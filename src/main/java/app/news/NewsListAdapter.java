/*
 * Adapts the same NewsItem2 list for a ListView-style BaseAdapter, always with the lr row layout.
 * getView reuses convertView when one is given, binds the thumbnail, title, source and time, and
 * attaches two click listeners on each call. A row tap opens m2a with the article fields as string
 * extras, and the report icon shows a confirmation dialog that ends in a toast. The inflater and
 * the image loader are obtained lazily and then kept in fields across calls.
 */
package app.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.quaravik.khabre.R;
import com.quaravik.khabre.cont;
import com.quaravik.khabre.m2a;

import java.util.List;


public class NewsListAdapter extends BaseAdapter {

    ImageLoader imageLoader = cont.getInstance().getImageLoader();
    private Activity activity;
    private LayoutInflater inflater;
    private List<NewsItem2> articles;
    private Context context;

    public NewsListAdapter(Activity activity, List<NewsItem2> articles, Context context) {
        this.activity = activity;
        this.articles = articles;
        this.context = context;
    }

    /**
     * The dialog is built from context, so that context must be able to host a window, as an
     * Activity can.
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
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int location) {
        return articles.get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the activity on first use and cached for every later row.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled convertView already holds the lr layout, so only a null one is inflated; this
        // works because the adapter has a single row type.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.lr, null);

        if (imageLoader == null)
            imageLoader = cont.getInstance().getImageLoader();

        ImageView thumbNail = convertView
                .findViewById(R.id.thumbnail);
        TextView title = convertView.findViewById(R.id.title);
        TextView name = convertView.findViewById(R.id.newsName);
        TextView time = convertView.findViewById(R.id.newsTime);

        ImageView reportIcon = convertView.findViewById(R.id.report_icon);
        // getting article data for the row
        final NewsItem2 item = articles.get(position);

        // thumbnail image
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(14));
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // Unlike NewsAdapter2, the image string goes to Glide directly instead of through
        // Uri.parse; the request replaces any earlier one on this reused ImageView.
        Glide.with(this.activity).asBitmap().placeholder(R.color.placeholder).transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory)).load(item.getImage()).apply(RequestOptions.bitmapTransform(transformation)).into(thumbNail);

        // title

        title.setText(Html.fromHtml(item.getTitle()));

        // Only the title is parsed as HTML here; source and time are shown as plain text, so any
        // markup in them appears literally.
        name.setText(item.getSource() + "");
        time.setText(item.getTime() + "");

        // Listeners are replaced on every call, so a reused row acts on the item now bound to it
        // and not on the one before.
        reportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportDialog();
            }
        });



        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Carries the same extras under the same keys as NewsAdapter2.openArticle,
                // including the " / " prefix on the time, but notifies no callback afterwards.
                Intent intent = new Intent(activity, m2a.class);
                Bundle b = new Bundle();
                b.putString("key", item.getArticleId());
                b.putString("news_image", item.getImage());
                b.putString("news_title", item.getTitle());
                b.putString("news_logo", item.getLogo());
                b.putString("news_name", item.getSource());
                b.putString("news_time", " / " + item.getTime());
                b.putString("news_link",item.getLink());
                intent.putExtras(b);
                // An m2a already in the task is moved to the front instead of being duplicated.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                
                context.startActivity(intent);

            }
        });

        return convertView;
    }

}
