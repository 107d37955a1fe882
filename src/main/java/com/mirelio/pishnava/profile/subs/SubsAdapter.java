/*
 * Shows a user's active subscriptions in a RecyclerView. Each row is inflated from
 * ItemListSubBinding and filled by the inner ViewHolder with the package title, the
 * create-to-expire date range and a delete control. The whole list is replaced through updateData.
 * A tap on delete is passed to the SubsNavigator given at construction, which decides what happens
 * next.
 */
package com.mirelio.pishnava.profile.subs;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.databinding.ItemListSubBinding;
import com.mirelio.pishnava.utils.Constants;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubsAdapter extends RecyclerView.Adapter<SubsAdapter.ViewHolder> {

    private static final String TAG = SubsAdapter.class.getCanonicalName();
    /**
     * Starts empty, so getItemCount is 0 before the first updateData. updateData keeps the
     * caller's list itself rather than a copy, so removals made through getList change that same
     * list.
     */
    private List<ActiveSub> list = new ArrayList<>();
    private SubsNavigator navigator;

    public SubsAdapter(SubsNavigator navigator) {
        this.navigator = navigator;
    }

    public List<ActiveSub> getList() {
        return list;
    }

    public void updateData(List<ActiveSub> updatedList) {
        list = updatedList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemListSubBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends DataBindingViewHolder<ActiveSub> {

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void onBind(final ActiveSub activeSub) {
            ItemListSubBinding dataBinding = (ItemListSubBinding) getDataBinding();
            // The listener is set again on every bind because recycled holders get new items, and
            // the captured activeSub is the one for this bind.
            dataBinding.itemDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigator.onDelete(activeSub);
                }
            });

            dataBinding.itemSubTitle.setText(activeSub.getPkg().getTitle());
            dataBinding.itemSubDate.setText(Constants.getDateString(activeSub.getCreateDate()) + " تا " + Constants.getDateString(activeSub.getExpireDate()));
            // The delete control shows only for subscriptions that report valid; for the rest GONE
            // hides it so it takes no space.
            dataBinding.cdSubDelete.setVisibility(activeSub.getValid() ? View.VISIBLE : View.GONE);
        }
    }
}
