/*
 * Shows a swipeable gallery of one or more images, given as http(s) URLs or local file paths, with
 * a row of dots marking the current page. Every start overload ends up putting a title, the path
 * list and a start index into the launch intent. init reads these back, sets the pager adapter,
 * builds one dot per page and then jumps to the start index. The page listener and the adapter
 * share the imgs list and the dot list, and the adapter reuses its zoomable image views through a
 * small pool.
 */
package com.welvilin.pai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.image_vp)
    ViewPager imageVp;
    @BindView(R.id.image_point_layout)
    LinearLayout imagePointLayout;

    /**
     * Paths from the "imgs" extra. The adapter takes its page count and each page's source from
     * this list, so it is non-null and non-empty once init gets past its early finish.
     */
    ArrayList<String> imgs;
    int index;

    int curImageIndex = 0;

    /**
     * Holds one dot per page, in page order. The page listener indexes it by position, so it must
     * be filled before the pager can report a selection.
     */
    List<ImageView> imagePointList;

    ImageAdapter imageAdapter;

    /**
     * The other three overloads delegate here. A null title is passed through unchanged, and index
     * is not checked against the list size.
     */
    public static void start(Context context, String title,ArrayList<String> imgs,int index) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("imgs",imgs);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<String> imgs,int index) {
        start(context,null,imgs,index);
    }

    /**
     * Wraps the single path in a one-element list and opens it at index 0.
     */
    public static void start(Context context, String title, String img) {
        ArrayList<String> list = new ArrayList<>();
        list.add(img);
        start(context, title,list,0);
    }

    public static void start(Context context, String img) {
        ArrayList<String> list = new ArrayList<>();
        list.add(img);
        start(context,list,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();

        String title = getIntent().getStringExtra("title");
        imgs = getIntent().getStringArrayListExtra("imgs");
        index = getIntent().getIntExtra("index",0);

        // With no images there is nothing to page, so the activity closes before any view setup.
        // The return keeps the rest of init from using a null or empty list.
        if (imgs == null || imgs.size() == 0) {
            finish();
            return;
        }

        if (imgs.size() == 1) {
            imagePointLayout.setVisibility( View.GONE);
        }


        imageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curImageIndex = position;

                // Walks every dot so that only the one at the selected position shows the selected
                // drawable. For example, moving from page 0 to page 2 of 3 turns dot 0 off and dot
                // 2 on.
                for (int i = 0; i < imagePointList.size(); i++) {
                    ImageView imageView = imagePointList.get(i);
                    if (i == position)  imageView.setImageResource(R.drawable.show_image_point_selected);
                    else        imageView.setImageResource( R.drawable.show_image_point_unselected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is set before initImagesPoints because that method sizes the dot row from
        // imageAdapter.getCount().
        imageAdapter = new ImageAdapter();
        imageVp.setAdapter(imageAdapter);

        initImagesPoints();
        // This runs last because jumping away from page 0 fires onPageSelected, which needs the
        // listener attached and imagePointList built. For index 0 no callback is needed, since dot
        // 0 starts out selected.
        imageVp.setCurrentItem(index);
    }

    private void initImagesPoints() {
        // Dots are 10dp squares spaced 5dp apart, converted to pixels for the current screen
        // density.
        int imagePointWidth = Utils.dip2px(this,10);
        int margin = Utils.dip2px(this,5);

        imagePointList = new ArrayList<>();
        // Clearing the layout first keeps dots from piling up if this method runs again.
        imagePointLayout.removeAllViews();

        for (int i=0;i<imageAdapter.getCount();i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imagePointWidth,imagePointWidth);
            // Only dots after the first get a left margin, so n dots take n widths plus n-1 gaps.
            // Dot 0 starts selected to match the pager's initial page 0.
            if (i != 0 ) {
                params.leftMargin = margin;
                imageView.setImageResource(R.drawable.show_image_point_unselected);
            } else imageView.setImageResource(R.drawable.show_image_point_selected);

            imagePointList.add(imageView);
            imagePointLayout.addView(imageView,params);
        }
    }

    public class ImageAdapter extends PagerAdapter {

        /**
         * Pool of views that destroyItem has detached. instantiateItem takes the most recently
         * returned view before it creates a new one.
         */
        private List<LargeImageView> mViews = new ArrayList<LargeImageView>();

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LargeImageView mNewView;
            if (mViews.size() > 0) {
                mNewView = mViews.remove(mViews.size() - 1);
                mNewView.setEnabled(true);
            } else {
                mNewView = new LargeImageView(ShowImageActivity.this);
            }
            final LargeImageView localLargeImageView = mNewView;

            final String img =  imgs.get(position);
            // Tags the view with the path it now shows, so a late download for a path this reused
            // view no longer displays can be recognised.
            localLargeImageView.setTag(img);
            // Any path starting with "http" (https included) is downloaded by Glide into a local
            // file, because the decoder factory reads from a file. Every other string is used
            // directly as a file path.
            if (img.startsWith("http")) {
                final LargeImageView liv = localLargeImageView;
                Glide.with(ShowImageActivity.this).load(img).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, Transition<? super File> transition) {
                        // The view may have been reused for another page before the download
                        // finished, so the file is applied only if the tag still matches.
                        if (img.equals(liv.getTag())) {
                            liv.setImage(new FileBitmapDecoderFactory(file));
                        }
                    }
                });
            } else {
                localLargeImageView.setImage(new FileBitmapDecoderFactory(img));
            }

            container.addView(mNewView);
            return mNewView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            final LargeImageView localLargeImageView =  (LargeImageView) object;
            container.removeView(localLargeImageView);
            // Detached views go back into the pool for the next instantiateItem instead of being
            // discarded.
            this.mViews.add(localLargeImageView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key object, so an identity comparison
            // matches each page to its view.
            return view == object;
        }

    }
}
