/*
 * Binds each NewsItem in a shared list to one row inflated from news_recommendation. Each row
 * shows the title, a source-and-time line and a rounded, cross-faded image loaded with Glide.
 * getItemViewType always returns 0, so the default branch of onCreateViewHolder and case 0 of
 * onBindViewHolder handle every row. A tap on a row calls openNewsDetail, which packs the item's
 * fields into a Bundle, starts m2a through startContextActivity and then finishes the context.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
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
import com.safedk.android.utils.Logger;

import java.util.List;


public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows never read this; openNewsDetail launches through it and then casts it to m2a to finish
     * it.
     */
    private Context context;
    /**
     * The caller's list is stored as given, not copied, and rows read it at bind time, so changes
     * appear after a notify call.
     */
    private List<NewsItem> items;
    /**
     * May be null, and then rows get no image request; it is also the component context of the
     * detail intent.
     */
    private Activity activity;

    /**
     * Looks up the three views once per inflated row, so each later bind reuses them instead of
     * searching the layout again.
     */
    public class RecommendationViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView source;
        public ImageView image;


        public RecommendationViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.recommendationTitle);
            source = view.findViewById(R.id.recommendationnewsName);
            image = view.findViewById(R.id.recommendationImage);

        }
    }

    public NewsAdapter(Context context, Activity activity, List<NewsItem> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    private void bindRecommendation(final RecommendationViewHolder holder, final int position) {
        final NewsItem item = items.get(position);

        // Html.fromHtml renders tags and entities in the title, so for example &amp; shows as &.
        holder.title.setText(Html.fromHtml(item.getTitle()));
        // Appending a String turns the Spanned into plain text, so decoded characters remain but
        // styling is lost. String.valueOf turns a null source into the text null before it reaches
        // fromHtml.
        holder.source.setText(Html.fromHtml(String.valueOf(item.getSource())) +  " / " + item.getTime());


        // Glide.with needs a non-null activity; without one, a recycled image view keeps whatever
        // it showed before.
        if(activity != null)
        {
            // CenterCrop runs first, so the 14 px corner radius is applied to the cropped bitmap
            // that fills the view.
            final MultiTransformation<Bitmap> transformation = new
                    MultiTransformation<>(new CenterCrop(), new RoundedCorners(14));

            // With cross-fade enabled, the placeholder colour fades out as the bitmap fades in,
            // instead of the bitmap drawing over it.
            final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true).build();


            Glide
                    .with(activity)
                    .asBitmap()
                    .placeholder(R.color.placeholder)
                    .transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory))
                    .load(Uri.parse(item.getImage()))
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(holder.image);
        }



        // The listener captures the item bound now; rebinding this recycled view replaces it with
        // the new row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openNewsDetail(item);
            }
        });
    }

    /**
     * Logs a fixed marker on every call, then returns without starting anything when intent is
     * null.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null)
            return;
        context.startActivity(intent);
    }


    public void openNewsDetail(NewsItem item)
    {
        Log.d("TAG", "fragmentJump: qwed");
        // The intent is built on activity but launched through context.
        Intent intent = new Intent(activity, m2a.class);

        Bundle b = new Bundle();
        b.putString("key", item.getId());
        b.putString("news_image", item.getImage());
        b.putString("news_title", item.getTitle());
        b.putString("news_logo", item.getLogo());
        b.putString("news_name", item.getSource());
        // The time is stored with the same " / " prefix that the row shows after the source.
        b.putString("news_time", " / " + item.getTime());
        b.putString("news_link", item.getLink());
        intent.putExtras(b);
        // Finishing the context after the start call removes the current screen; the cast needs
        // context to be an m2a.
        startContextActivity(context, intent);
        ((m2a)context).finish();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id shifts whenever items are inserted or
        // removed above it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case 0:
                bindRecommendation((RecommendationViewHolder) holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            default:
                // attachToRoot is false because RecyclerView attaches the row itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_recommendation, parent, false);
                holder = new RecommendationViewHolder(view);
        }
        return holder;
    }



}
