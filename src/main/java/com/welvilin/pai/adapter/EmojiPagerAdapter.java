/*
 * Splits an emoji list into ViewPager pages of 15 emojis, each page a 5-column RecyclerView grid
 * backed by its own EmojiAdapter. Page views are built only when instantiateItem first asks for
 * them and are kept in a SparseArray keyed by page index, so a page that is scrolled away and back
 * is reattached rather than rebuilt. Taps on an emoji are forwarded to the EmojiClickCallBack
 * given to the constructor.
 */
package com.welvilin.pai.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.EmojiListBean;

import java.util.List;

/**
 * 表情包Adapter
 */
public class EmojiPagerAdapter extends PagerAdapter {
    private List<EmojiListBean.EmojiBean> emojiList;
    /**
     * Holds built page views by page index. destroyItem only detaches a view, so entries stay here
     * for as long as the adapter lives.
     */
    private SparseArray<View> cacheView;
    private Context mContext;
    private ViewGroup containerTemp;
    private EmojiClickCallBack emojiClickCallBack;

    public EmojiPagerAdapter(Context context, List<EmojiListBean.EmojiBean> emojiList, EmojiClickCallBack emojiClickCallBack) {
        this.mContext = context;
        this.emojiList = emojiList;
        this.emojiClickCallBack = emojiClickCallBack;
        // The page count only sets the initial capacity; the array grows if more pages are stored.
        cacheView = new SparseArray<>(countPage(emojiList));
    }

    @Override
    public int getCount() {
        return countPage(emojiList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (containerTemp == null) {
            containerTemp = container;
        }
        View view = cacheView.get(position);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_emojis_page, container, false);
            view.setTag(position);
            RecyclerView recyclerView = view.findViewById(R.id.emoji_rv);

            //每页15个表情
            List<EmojiListBean.EmojiBean> listPage;
            // Page p covers indices 15p up to 15(p+1), capped at the end of the list; with 31
            // emojis, page 2 is subList(30, 31). subList returns a view backed by emojiList.
            if (emojiList.size() > (position + 1) * 15) {
                listPage = emojiList.subList(position * 15, (position + 1) * 15);
            } else {
                listPage = emojiList.subList(position * 15, emojiList.size());
            }
            EmojiAdapter emojiAdapter = new EmojiAdapter(listPage);
            recyclerView.setHasFixedSize(true);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Five columns give three rows for a full page of 15.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

            emojiAdapter.bindToRecyclerView(recyclerView);
            emojiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This position is the cell's index within the page's own adapter, not the
                    // page index, so getItem reads from the page slice.
                    EmojiListBean.EmojiBean item = emojiAdapter.getItem(position);
                    emojiClickCallBack.onEmojiClicked(item);
                }
            });
            cacheView.put(position, view);
        }

        container.addView(view);
        return view;
    }


    /**
     * 计算页数
     */
    private int countPage(List<EmojiListBean.EmojiBean> emojiList) {
        // The page count is size / 15 rounded up: 30 emojis give 2 pages, 31 give 3, and a null or
        // empty list gives 0.
        if (emojiList == null || emojiList.size() == 0) {
            return 0;
        }
        int listSize = emojiList.size();
        int pageCount = listSize / 15;
        if (listSize % 15 > 0) {//有余数就多加1页
            return ++pageCount;
        } else {
            return pageCount;
        }
    }

    public interface EmojiClickCallBack {
        void onEmojiClicked(EmojiListBean.EmojiBean emojiBean);
    }
}
