/*
 * Adapter for a mixed list in which String entries render as section titles and GiftItem entries
 * as data-bound gift rows. getItemViewType maps each entry's class to a GiftRowType id, and
 * onCreateViewHolder maps that id back to a layout. onBindViewHolder then casts the entry to match
 * the holder. Tone clicks in a row go to the ListGiftNavigator passed in.
 */
package com.mirelio.pishnava.profile.gifts;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.GiftItem;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.ItemListGiftBinding;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ListGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> list = new ArrayList<>();
    private Context mContext;
    private ListGiftNavigator navigator;

    public ListGiftAdapter(Context mContext, ListGiftNavigator navigator) {
        this.mContext = mContext;
        this.navigator = navigator;
    }

    public void updateData(List<Object> data) {
        // Keeps the given list itself, not a copy, and redraws every row.
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getTypeWithId throws for any id other than 0 or 1, so only the two cases here are
        // reached.
        switch (GiftRowType.getTypeWithId(viewType)) {
            case TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.item_list_gift_title, parent, false));
            case GIFT:
                return new GiftViewHolder(ItemListGiftBinding.inflate(inflater, parent, false));
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class was chosen from this position's view type, so the cast to String or
        // GiftItem matches the entry.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).onBind((String) list.get(position));
        } else if (holder instanceof GiftViewHolder) {
            ((GiftViewHolder) holder).onBind((GiftItem) list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is neither a String nor a GiftItem fails here with IllegalStateException
        // instead of rendering.
        if (list.get(position) instanceof String) {
            return GiftRowType.TITLE.getId();
        } else if (list.get(position) instanceof GiftItem) {
            return GiftRowType.GIFT.getId();
        } else
            throw new IllegalStateException("list include of wrong item" + list.get(position));
    }

    public class GiftViewHolder extends DataBindingViewHolder<GiftItem> {


        public GiftViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(GiftItem gift) {
            // A new row view model is made on each bind, so a recycled holder never keeps the
            // previous gift or listener.
            ItemGiftViewModel itemGiftViewModel = new ItemGiftViewModel(new ItemGiftViewModel.GiftListener() {
                @Override
                public void onToneClick(Tone tone) {
                    navigator.onSongClick(tone);
                }
            });
            ((ItemListGiftBinding) getDataBinding()).setViewmodel(itemGiftViewModel);
            // The data is set after the view model is attached, and setData's notifyChange then
            // refreshes the bound views.
            itemGiftViewModel.setData(gift);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleTV = (TextView) itemView.findViewById(R.id.gift_item_title);
        }

        public void onBind(String title) {
            titleTV.setText(title);
        }
    }

    /**
     * The ids are the values returned from getItemViewType, so getTypeWithId must stay the inverse
     * of getId. For example, GIFT gives 1 and 1 gives GIFT.
     */
    public enum GiftRowType {
        TITLE(0),
        GIFT(1);

        private int _id;

        GiftRowType(int id) {
            _id = id;
        }

        public int getId() {
            return _id;
        }

        public static GiftRowType getTypeWithId(int id) {
            switch (id) {
                case 0:
                    return TITLE;
                case 1:
                    return GIFT;
                default:
                    throw new IndexOutOfBoundsException("index is incorrect");
            }
        }
    }
}
