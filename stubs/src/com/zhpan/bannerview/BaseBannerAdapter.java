// A stand-in for com.zhpan.bannerview.BaseBannerAdapter (not served), not the real library. a and b
// are the shrunk names the app overrides: the real bindData and getLayoutId.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final List<T> mList = new ArrayList<>();

    /**
     * Fills a page from its item.
     */
    protected abstract void a(BaseViewHolder<T> holder, T data);

    /**
     * The layout of a page; its root must fill the pager (match_parent).
     */
    public abstract int b();

    void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(b(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        a(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
