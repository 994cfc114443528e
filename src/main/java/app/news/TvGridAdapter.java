/*
 * Binds TvChannel entries to card-shaped grid cells that show the channel name over a background
 * image and a logo. There is one view type, so every cell uses the same card layout and holder.
 * Tapping a card calls openChannel, which starts TVActivity with the channel's stream address as
 * its only extra. The channels list is the one TvFragment fills, held here by reference.
 */
package app.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quaravik.khabre.R;
import com.quaravik.khabre.TVActivity;

import java.util.ArrayList;

public class TvGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<TvChannel> channels;
    private Context context;
    private Activity activity;

    public TvGridAdapter(Context context,Activity activity, ArrayList<TvChannel> channels) {
        this.context = context;
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so every holder created is a TvViewHolder and the cast in onBindViewHolder
        // holds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout's root element must be a CardView, or this cast throws.
            CardView view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_layout_tv, parent, false);
            return new TvViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TvChannel channel = channels.get(position);
        TvViewHolder tvViewHolder = (TvViewHolder) holder;
        tvViewHolder.nameText.setText(channel.getName());
        // Images load only when an Activity was supplied; without one the card still shows its
        // name and colour but no background image or logo.
        if (activity != null) {
            Glide
                    .with(activity)
                    .load(Uri.parse(channel.getBgImage()))
                    .dontAnimate()
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontTransform()
                    .into(tvViewHolder.bgImage);

            Glide
                    .with(activity)
                    .load(Uri.parse(channel.getLogo()))
                    .dontAnimate()
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontTransform()
                    .into(tvViewHolder.logoView);
        }
        // Every card gets this same colour; the per-channel bgc value is not read here.
        tvViewHolder.bgView.setBackgroundColor(Color.parseColor("#bb1819"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openChannel(channel);
            }
        });
    }

    public void openChannel(TvChannel channel) {

        Log.d("TAG", "fragmentJump: qwed");
        // Only the stream address travels with the intent, under the key "key".
        Intent intent = new Intent(activity, TVActivity.class);

        Bundle b = new Bundle();
        b.putString("key", channel.getStreamUrl());
        intent.putExtras(b);

        context.startActivity(intent);


    }

    @Override
    public int getItemCount() {
        return channels.size();
    }


    public class TvViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView bgImage;
        public View bgView;
        public ImageView logoView;

        public CardView cardView;

        /**
         * Keeping the CardView typed lets callers reach card-specific properties through cardView
         * without casting itemView.
         */
        public TvViewHolder(@NonNull CardView itemView) {
            super(itemView);
            this.cardView = itemView;

            nameText = itemView.findViewById(R.id.text);
            logoView = itemView.findViewById(R.id.tv_logo);
            bgImage = itemView.findViewById(R.id.cardBgi);
            bgView = itemView.findViewById(R.id.cardBg);
        }

    }


}
