/*
 * Builds each slot's views in code, fills them by position from the images list and the labels
 * list, and passes taps to whatever listener setOnItemClickListener stored. The images field
 * refers to the caller's own list, so later changes to it show once a notify call rebinds;
 * setLabels notifies by itself. Because getItemCount caps the count at max, every position passed
 * to onBindViewHolder is below both images.size() and max.
 */
package com.brimevex.carrental.imgpick;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image slots: each shows its image (a picked file or the placeholder resource URI) with
 * its label below. At most max slots are shown. A tap reports the slot's position.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SlotViewHolder> {

    /**
     * The position is read when the tap happens, not when the slot was bound, so it still matches
     * after slots are inserted or removed.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final ArrayList<ImageItem> images;
    private final int max;
    /**
     * Starts as an empty list so that onBindViewHolder's size check works before setLabels is
     * called; a list passed later must not be null for the same reason.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Null until set; taps are then ignored.
     */
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Activity activity, ArrayList<ImageItem> images, int max) {
        this.activity = activity;
        this.images = images;
        this.max = max;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Label i goes below slot i; slots without a label show none.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
        // Rebinds every slot so the new labels show at once.
        notifyDataSetChanged();
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Square slots: one column of the grid wide.
        int size = ViewGroup.LayoutParams.WRAP_CONTENT;
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
        // Only a GridLayoutManager gives a column count, and before layout the parent's width is
        // 0, so the slot falls back to WRAP_CONTENT; with a 1080 px parent and 4 spans each slot
        // is 270 px square.
        if (layoutManager instanceof GridLayoutManager && parent.getWidth() > 0) {
            size = parent.getWidth() / ((GridLayoutManager) layoutManager).getSpanCount();
        }
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(activity);
        label.setGravity(Gravity.CENTER);
        layout.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder keeps the image and label directly, so binding never searches the view tree.
        return new SlotViewHolder(layout, image, label);
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        Glide.with(activity).load(images.get(position).path).centerCrop().into(holder.image);
        // Slots beyond the labels list get "" explicitly, since a recycled holder would otherwise
        // keep another slot's label.
        holder.label.setText(position < labels.size() ? labels.get(position) : "");
        holder.itemView.setOnClickListener(v -> {
            // Checked at tap time, so a listener set after binding still receives taps.
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 5 images and max 3, three slots show; with max 0, none do.
        return Math.min(images.size(), max);
    }

    static class SlotViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;

        SlotViewHolder(View itemView, ImageView image, TextView label) {
            super(itemView);
            this.image = image;
            this.label = label;
        }
    }
}
