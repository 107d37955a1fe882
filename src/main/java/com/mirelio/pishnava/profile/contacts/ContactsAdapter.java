/*
 * A RecyclerView adapter for one mixed list. getItemViewType picks a row type from each element's
 * runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * element back to fill title and contact rows. Clicks go out two ways. Contact rows pass the
 * ContactListener to a fresh ItemContactViewModel, and the invite row calls
 * ContactsNavigator.onInviteClick.
 */
package com.mirelio.pishnava.profile.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.CustomContact;
import com.mirelio.pishnava.databinding.ItemListContactBinding;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ContactsViewModel.listData: a String is a section title, a CustomContact a contact, and
 * the Integer the invite button.
 */
public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTACT = 1;
    private static final int TYPE_INVITE = 2;

    /**
     * Starts empty so counts and bindings work before any data arrives; updateData replaces it
     * with the caller's own list object.
     */
    private List<Object> list = new ArrayList<>();
    private ContactsNavigator navigator;
    private ItemContactViewModel.ContactListener listener;

    public ContactsAdapter(ContactsNavigator navigator, ItemContactViewModel.ContactListener listener) {
        this.navigator = navigator;
        this.listener = listener;
    }

    /**
     * Every row is rebound with no item animations; a later change to the passed list shows only
     * after another notify.
     */
    public void updateData(List<Object> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than title or contact falls to the invite layout.
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.item_list_contact_title, parent, false));
            case TYPE_CONTACT:
                return new ContactViewHolder(ItemListContactBinding.inflate(inflater, parent, false));
            default:
                return new InviteViewHolder(inflater.inflate(R.layout.item_list_contact_invite, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Invite rows bind nothing here; their click is wired once in their constructor.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).titleTV.setText((String) list.get(position));
        } else if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).onBind((CustomContact) list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only String and CustomContact are tested, so any other element, not just an Integer,
        // becomes an invite row.
        if (list.get(position) instanceof String) {
            return TYPE_TITLE;
        } else if (list.get(position) instanceof CustomContact) {
            return TYPE_CONTACT;
        }
        return TYPE_INVITE;
    }

    public class ContactViewHolder extends DataBindingViewHolder<CustomContact> {

        public ContactViewHolder(ItemListContactBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(CustomContact contact) {
            // A new view model on each bind means a recycled row never keeps the previous
            // contact's model; it is attached before setData fills it.
            ItemContactViewModel viewModel = new ItemContactViewModel(listener);
            ((ItemListContactBinding) getDataBinding()).setViewmodel(viewModel);
            viewModel.setData(contact);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every bind.
            titleTV = (TextView) itemView.findViewById(R.id.contact_item_title);
        }
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {

        public InviteViewHolder(View itemView) {
            super(itemView);
            // The row holds no data, so the click handler is set once at creation instead of on
            // each bind.
            itemView.findViewById(R.id.contact_invite_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigator.onInviteClick();
                }
            });
        }
    }
}
