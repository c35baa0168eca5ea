/*
 * Holds one inflated row and caches lookups of its child views by id in a SparseArray, so repeated
 * binds of a recycled holder avoid walking the view tree. The chainable setters each look the view
 * up through findViewById, skip the change when the view is absent or of the wrong kind, and
 * return this so calls can be strung together.
 */
package com.renmeno.common.rcv.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 说明：viewHolder缓存类
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private Context context;

    public BaseViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        this.view = view;
    }

    /**
     * Maps view id to child view. It lives as long as the holder, which keeps the same itemView
     * when recycled, so cached entries stay valid.
     */
    private SparseArray<View> viewSparseArray = new SparseArray<>();

    /**
     * The return type is inferred from the caller's variable, so a wrong target type fails with
     * ClassCastException at the call site. A null result from itemView is stored too, but get then
     * returns null again, so the tree is searched on every call for an absent id.
     */
    public <T extends View> T findViewById(int viewId) {
        View view = viewSparseArray.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewSparseArray.put(viewId, view);
        }
        return ((T) view);
    }
    /**
     * Unlike findViewById, this caches only when the found view really is a TextView and returns
     * null otherwise. A cached view of another type therefore triggers a fresh search instead of a
     * bad cast.
     */
    public TextView getTextView(int viewId) {
        TextView textView = null;
        View view = viewSparseArray.get(viewId);
        if(view instanceof TextView){
            textView = (TextView)view;
        }else{
            view =  itemView.findViewById(viewId);
            if(view instanceof TextView){
                textView = (TextView) view;
                viewSparseArray.put(viewId,textView);
            }
        }
        return textView;
    }

    /**
     * Same type-checked lookup as getTextView, for ImageView.
     */
    public ImageView getImageView(int viewId) {
        ImageView imageView = null;
        View view = viewSparseArray.get(viewId);
        if(view instanceof ImageView){
            imageView = (ImageView)view;
        }else{
            view =  itemView.findViewById(viewId);
            if(view instanceof ImageView){
                imageView = (ImageView)view;
                viewSparseArray.put(viewId,imageView);
            }
        }
        return imageView;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        View v = findViewById(viewId);
        if (v != null) {
            v.setVisibility(visibility);
        }
        return this;
    }

    public BaseViewHolder setTvText(int viewId, CharSequence charSequence) {
        // A view with this id that is not a TextView makes the inferred cast throw rather than be
        // skipped; only a missing view is skipped.
        TextView textView = findViewById(viewId);
        if (textView != null)
            textView.setText(charSequence);
        return this;
    }

    /**
     * resId is a string resource id, unlike the CharSequence overload.
     */
    public BaseViewHolder setTvText(int viewId, int resId) {
        TextView textView = findViewById(viewId);
        if (textView != null)
            textView.setText(resId);
        return this;
    }

    public BaseViewHolder setTvTextColor(int viewId, int color) {
        TextView textView = findViewById(viewId);
        if (textView != null)
            textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder setIvImage(int viewId, int resId) {
        ImageView imageView = findViewById(viewId);
        if (imageView != null)
            imageView.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setIvImage(int viewId, Bitmap bitmap) {
        ImageView imageView = findViewById(viewId);
        if (imageView != null)
            imageView.setImageBitmap(bitmap);
        return this;
    }

    public BaseViewHolder setIvImage(int viewId, Drawable drawable) {
        ImageView imageView = findViewById(viewId);
        if (imageView != null)
            imageView.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View v = findViewById(viewId);
        if (v != null)
            v.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Checks for CompoundButton rather than just null, so any other view type is silently left
     * untouched.
     */
    public BaseViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        View v = findViewById(viewId);
        if (v instanceof CompoundButton)
            ((CompoundButton) v).setOnCheckedChangeListener(onCheckedChangeListener);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View v = findViewById(viewId);
        // Any Checkable view qualifies, which is wider than CompoundButton and includes, for
        // example, a CheckedTextView.
        if (v instanceof Checkable)
            ((Checkable) v).setChecked(checked);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        View v = findViewById(viewId);
        if (v != null)
            v.setSelected(selected);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View v = findViewById(viewId);
        if (v != null)
            v.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int resId) {
        View v = findViewById(viewId);
        if (v != null)
            v.setBackgroundResource(resId);
        return this;
    }
}
