/*
 * Shows the home screen as a RecyclerView of HomeRow entries. Each row's ShowType id becomes its
 * view type, which selects a data-binding layout and a holder class. On every bind, the holder
 * builds a fresh view model, and for list rows a nested adapter, for that row. The navigator and
 * listeners given to the constructor are shared by all holders and passed on to the view models,
 * nested adapters and click callbacks they create. updateData swaps in a new list and lets
 * DiffUtil send the insert, remove and move notifications.
 */
package com.mirelio.pishnava.home;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Category;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.Product;
import com.mirelio.pishnava.data.entity.TemplateItem;
import com.mirelio.pishnava.databinding.HomeItemListAlbumBinding;
import com.mirelio.pishnava.databinding.HomeItemListCategoryBinding;
import com.mirelio.pishnava.databinding.HomeItemListCollectionBinding;
import com.mirelio.pishnava.databinding.HomeItemListProductsBinding;
import com.mirelio.pishnava.databinding.HomeItemListSingerBinding;
import com.mirelio.pishnava.databinding.HomeItemSingleSingerBinding;
import com.mirelio.pishnava.databinding.HomeItemSingleSingerThumbBinding;
import com.mirelio.pishnava.databinding.HomeItemSingleToneBinding;
import com.mirelio.pishnava.databinding.HomeItemSliderCollectionBinding;
import com.mirelio.pishnava.databinding.HomeItemTemplateBinding;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.search.SingerAdapter;
import com.mirelio.pishnava.search.SingerListener;
import com.mirelio.pishnava.smart.ui.home.AlbumListListener;
import com.mirelio.pishnava.smart.ui.home.HomeItemTemplateViewModel;
import com.mirelio.pishnava.smart.ui.home.HomeTemplateListener;
import com.mirelio.pishnava.smart.ui.home.TemplateListAdapter;
import com.mirelio.pishnava.utils.DataBindingViewHolder;
import com.mirelio.pishnava.utils.animation.ExpandOrCollapse;
import com.mirelio.pishnava.views.CustomTextSliderView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HomeAdapter.class.getCanonicalName();
    /**
     * These callbacks are shared by every holder. Most are only passed on; homeNavigator is also
     * called directly by the slider and category click handlers.
     */
    private ToneListListener toneListListener;
    private AlbumListListener mAlbumListListener;
    private SingerListener mSingerListener;
    private HomeTemplateListener mTemplateListener;
    private PlayerAction mPlayerAction;
    private HomeNavigator homeNavigator;
    /**
     * Rows in display order. It may be null, in which case getItemCount reports 0. updateData
     * replaces it as a whole; nothing here edits it in place.
     */
    private List<HomeRow> listData;


    /**
     * Stores references only. The caller's list is not copied, so later edits to it reach the
     * adapter without any change notification.
     */
    public HomeAdapter(List<HomeRow> data, HomeNavigator navigator,
                       ToneListListener toneListListener, AlbumListListener album,
                       SingerListener singer, HomeTemplateListener templateListener
            , PlayerAction playerAction) {
        this.listData = data;
        this.homeNavigator = navigator;
        this.mAlbumListListener = album;
        this.mSingerListener = singer;
        this.toneListListener = toneListListener;
        this.mTemplateListener = templateListener;
        this.mPlayerAction = playerAction;
    }

    /**
     * The order of steps matters. The diff must read the old list first, and the field must be
     * swapped before dispatchUpdatesTo so that binds triggered by the notifications read newData.
     * calculateDiff runs on the calling thread.
     */
    public void updateData(List<HomeRow> newData) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return listData.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }


            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity uses HomeRow.equals, so a row whose equals result changes counts as a
                // removal plus an insertion, not an update. For example, old [A, B] and new [A, C]
                // with C not equal to B gives remove B, insert C.
                return listData.get(oldItemPosition).equals(newData.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // This is only asked for pairs that already passed the same equals check above, so
                // it returns true and no change events are produced.
                return listData.get(oldItemPosition).equals(newData.get(newItemPosition));
            }

        });
        listData = newData;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Stays null if the ShowType matches none of the cases below.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The type is the id from getItemViewType, mapped back to a ShowType. Each case inflates
        // its binding without attaching it to the parent, because RecyclerView attaches the item
        // view itself.
        switch (HomeRow.ShowType.getTypeById(type)) {
            case PRODUCT_SINGLE:
                HomeItemSingleToneBinding singleToneBinding = HomeItemSingleToneBinding.inflate(inflater, viewGroup, false);
                holder = new SingleProductHolder(singleToneBinding);
                break;

            case PRODUCT_LIST:
                HomeItemListProductsBinding listProductsBinding = HomeItemListProductsBinding.inflate(inflater, viewGroup, false);
                holder = new ListProductHolder(listProductsBinding);
                break;
            case COLLECTION_SLIDER:
                HomeItemSliderCollectionBinding binding = HomeItemSliderCollectionBinding.inflate(inflater, viewGroup, false);
                holder = new SliderCollectionViewHolder(binding);
                break;
            case COLLECTION_LIST:
                HomeItemListCollectionBinding listCollectionBinding = HomeItemListCollectionBinding.inflate(inflater, viewGroup, false);
                holder = new ListCollectionHolder(listCollectionBinding);
                break;
            case CATEGORY:
                HomeItemListCategoryBinding listCategoryBinding = HomeItemListCategoryBinding.inflate(inflater, viewGroup, false);
                holder = new ListCategoryHolder(listCategoryBinding);
                break;
            case SINGER_SINGLE:
                HomeItemSingleSingerBinding singerSingleBinding = HomeItemSingleSingerBinding.inflate(inflater, viewGroup, false);
                holder = new SingleSingerHolder(singerSingleBinding);
                break;
            case SINGER_SINGLE_THUMB:
                HomeItemSingleSingerThumbBinding singerSingleThumbBinding = HomeItemSingleSingerThumbBinding.inflate(inflater, viewGroup, false);
                holder = new SingleSingerThumbHolder(singerSingleThumbBinding);
                break;
            case SINGER_LIST:
                HomeItemListSingerBinding singerListBinding = HomeItemListSingerBinding.inflate(inflater, viewGroup, false);
                holder = new ListSingerHolder(singerListBinding);
                break;
            case ALBUM_LIST:
                HomeItemListAlbumBinding albumListBinding = HomeItemListAlbumBinding.inflate(inflater, viewGroup, false);
                holder = new ListAlbumHolder(albumListBinding);
                break;
            case TEMPLATE:
                HomeItemTemplateBinding templateBinding = HomeItemTemplateBinding.inflate(inflater, viewGroup, false);
                holder = new ListTemplateHolder(templateBinding);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Dispatches on the holder's runtime class, which onCreateViewHolder chose from the row's
        // view type. Each of the ten holder classes created there has a branch here.
        if (holder instanceof SingleProductHolder)
            ((SingleProductHolder) holder).onBind(listData.get(i));
        else if (holder instanceof ListProductHolder)
            ((ListProductHolder) holder).onBind(listData.get(i));
        else if (holder instanceof ListCollectionHolder)
            ((ListCollectionHolder) holder).onBind(listData.get(i));
        else if (holder instanceof SliderCollectionViewHolder)
            ((SliderCollectionViewHolder) holder).onBind(listData.get(i));
        else if (holder instanceof ListCategoryHolder)
            ((ListCategoryHolder) holder).onBind(listData.get(i));
        else if (holder instanceof ListSingerHolder)
            ((ListSingerHolder) holder).onBind(listData.get(i));
        else if (holder instanceof ListAlbumHolder)
            ((ListAlbumHolder) holder).onBind(listData.get(i));
        else if (holder instanceof ListTemplateHolder)
            ((ListTemplateHolder) holder).onBind(listData.get(i));
        else if (holder instanceof SingleSingerHolder)
            ((SingleSingerHolder) holder).onBind(listData.get(i));
        else if (holder instanceof SingleSingerThumbHolder)
            ((SingleSingerThumbHolder) holder).onBind(listData.get(i));

    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with the same ShowType share one view type, so their holders are recycled between
        // them.
        return listData.get(position).getShowTypeRow().getId();
    }

    /**
     * Attaches a brand-new SingleToneViewModel on every bind, so no state survives recycling.
     */
    public class SingleProductHolder extends DataBindingViewHolder<HomeRow> {

        public SingleProductHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            HomeItemSingleToneBinding binding = (HomeItemSingleToneBinding) this.getDataBinding();
            // The view model gets the shared PlayerAction and navigator, and is set on the binding
            // before setData supplies the row.
            SingleToneViewModel singleToneViewModel = new SingleToneViewModel(mPlayerAction);
            singleToneViewModel.setNavigator(homeNavigator);
            binding.setViewmodel(singleToneViewModel);
            singleToneViewModel.setPlayCallback((state) -> {

            });
            singleToneViewModel.setData(homeRow);
        }
    }

    /**
     * Builds a horizontal product strip. On each bind it creates a new view model and a new
     * ListToneAdapter that starts with an empty list and uses the shared tone listener.
     */
    public class ListProductHolder extends DataBindingViewHolder<HomeRow> {

        public ListProductHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            ListProductsViewModel vModel = new ListProductsViewModel();
            vModel.setNavigator(homeNavigator);
            vModel.setData(homeRow);
            ((HomeItemListProductsBinding) getDataBinding()).recyclerProducts.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The adapter starts empty; the row itself is given only to the view model, which is
            // set on the binding after the adapter is attached.
            ListToneAdapter adapter1 = new ListToneAdapter(new ArrayList<>(0), itemView.getContext(), toneListListener);
            ((HomeItemListProductsBinding) getDataBinding()).recyclerProducts.setAdapter(adapter1);
            ((HomeItemListProductsBinding) getDataBinding()).setViewmodel(vModel);
        }
    }

    /**
     * Same pattern as ListProductHolder, except that the nested ListCollectionAdapter receives the
     * home navigator instead of a listener.
     */
    public class ListCollectionHolder extends DataBindingViewHolder<HomeRow> {

        public ListCollectionHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            ListCollectionViewModel vModel = new ListCollectionViewModel();
            vModel.setNavigator(homeNavigator);
            vModel.setData(homeRow);
            ((HomeItemListCollectionBinding) getDataBinding()).recyclerCollection.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ListCollectionAdapter adapter2 = new ListCollectionAdapter(new ArrayList<>(0), itemView.getContext(), homeNavigator);
            ((HomeItemListCollectionBinding) getDataBinding()).recyclerCollection.setAdapter(adapter2);
            ((HomeItemListCollectionBinding) getDataBinding()).setViewmodel(vModel);
        }
    }

    /**
     * Rebuilds an image slider with one slide per product in the row's collection.
     */
    public class SliderCollectionViewHolder extends DataBindingViewHolder<HomeRow> {

        public SliderCollectionViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            final HomeItemSliderCollectionBinding dataBinding = (HomeItemSliderCollectionBinding) getDataBinding();
            // Clears slides from an earlier bind so that a recycled holder does not pile them up.
            dataBinding.slider.removeAllSliders();
            List<Product> products = homeRow.getCollection().getProducts();
            for (int i = 0; i < products.size(); i++) {
                // A final local per iteration lets each click listener capture its own product
                // rather than a shared loop variable.
                final Product temp = products.get(i);
                CustomTextSliderView textSliderView = new CustomTextSliderView(itemView.getContext());
                textSliderView
                        .image(temp.getFeatureAvatar())
                        .setScaleType(BaseSliderView.ScaleType.Fit);
                // Each slide gets its own Bundle carrying the product title under the key "extra".
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle().putString("extra", temp.getTitle());

                textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        homeNavigator.onCollectionItemClicked(temp);
                    }
                });
                dataBinding.slider.addSlider(textSliderView);
            }
        }
    }

    /**
     * Builds a horizontal category strip whose click handler sends navigation through
     * homeNavigator.
     */
    public class ListCategoryHolder extends DataBindingViewHolder<HomeRow> {

        public ListCategoryHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            Log.d(TAG, "onBind() called with: homeRow = [" + homeRow + "]");
            ListCategoryViewModel vModel = new ListCategoryViewModel();
            vModel.setData(homeRow.getCategories());
            ((HomeItemListCategoryBinding) getDataBinding()).recyclerCategory.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The handler ignores the list it is given and passes this row's own categories
            // instead. A caller such as ItemCategoryViewModel.onClicked passes null for that
            // argument.
            ListCategoryAdapter adapter3 = new ListCategoryAdapter(new ArrayList<>(0), itemView.getContext(), new ItemCategoryViewModel.CategoryListener() {
                @Override
                public void onClick(Category category, List<Category> categories) {
                    homeNavigator.goToCategoryActivity(category, homeRow.getCategories());
                }
            });
            ((HomeItemListCategoryBinding) getDataBinding()).recyclerCategory.setAdapter(adapter3);
            ((HomeItemListCategoryBinding) getDataBinding()).setViewmodel(vModel);

        }
    }

    /**
     * The nested SingerAdapter receives only the shared singer listener.
     */
    public class ListSingerHolder extends DataBindingViewHolder<HomeRow> {

        public ListSingerHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            ListSingerViewModel vModel = new ListSingerViewModel();
            vModel.setNavigator(homeNavigator);
            vModel.setData(homeRow);
            ((HomeItemListSingerBinding) getDataBinding()).recyclerSingers.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            SingerAdapter adapter = new SingerAdapter(mSingerListener);
            ((HomeItemListSingerBinding) getDataBinding()).recyclerSingers.setAdapter(adapter);
            ((HomeItemListSingerBinding) getDataBinding()).setViewmodel(vModel);
        }
    }

    /**
     * Shows the row's albums in a grid.
     */
    public class ListAlbumHolder extends DataBindingViewHolder<HomeRow> {

        public ListAlbumHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            ListAlbumViewModel vModel = new ListAlbumViewModel();
            vModel.setNavigator(homeNavigator);
            vModel.setData(homeRow);
            ((HomeItemListAlbumBinding) getDataBinding()).recyclerAlbums.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            ListAlbumAdapter adapter = new ListAlbumAdapter(homeRow.getProduct().getDataAsAlbum(), mAlbumListListener);
            ((HomeItemListAlbumBinding) getDataBinding()).recyclerAlbums.setAdapter(adapter);
            ((HomeItemListAlbumBinding) getDataBinding()).setViewmodel(vModel);
        }
    }

    /**
     * Shows the row's template items in an expandable panel, rlExpandable, whose arrow rlMore
     * toggles between collapsed and full height.
     */
    public class ListTemplateHolder extends DataBindingViewHolder<HomeRow> {

        public ListTemplateHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(final HomeRow homeRow) {

            // binding and homeRow are final so that the click listeners below can capture them.
            final HomeItemTemplateBinding binding = (HomeItemTemplateBinding) getDataBinding();
            final HomeItemTemplateViewModel homeItemTemplateViewModel = new HomeItemTemplateViewModel();
            homeItemTemplateViewModel.setData(homeRow);
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Tapping any item expands the panel to its full height: item count times the
            // templateHeight dimension, with the pixel value truncated to int. For example, 4
            // items at 52.5px gives 4 * 52 = 208. The list then scrolls back to its first item.
            TemplateListAdapter adapter = new TemplateListAdapter(mTemplateListener, new TemplateListAdapter.TemplateClickListener() {
                @Override
                public void onClick(@NotNull TemplateItem templateItem) {
                    ExpandOrCollapse.expand(binding.rlExpandable, 300
                            , homeRow.getTemplate().getTemplateItems().size() * ((int) itemView.getContext().getResources().getDimension(R.dimen.templateHeight)));
                    binding.recyclerview.scrollToPosition(0);
                }
            });
            // The sorted items are loaded before the adapter is attached to the RecyclerView.
            adapter.updateData(homeRow.getTemplate().getSortedTemplates());
            binding.recyclerview.setAdapter(adapter);
            binding.rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.requestFocus();
                    // Toggles between the collapsed height from layouttemplateHeight and the same
                    // full height used on item click. A true result rotates rlMore to 180 degrees;
                    // otherwise it resets to 0.
                    if (ExpandOrCollapse.toggle(binding.rlExpandable, 300
                            , (int) itemView.getContext().getResources().getDimension(R.dimen.layouttemplateHeight)
                            , homeRow.getTemplate().getTemplateItems().size() * ((int) itemView.getContext().getResources().getDimension(R.dimen.templateHeight)))
                    )
                        binding.rlMore.setRotation(180);
                    else
                        binding.rlMore.setRotation(0);
                }
            });
            binding.setViewmodel(homeItemTemplateViewModel);
        }
    }

    /**
     * Passes the singer listener to the view model as its navigator, not homeNavigator.
     */
    public class SingleSingerHolder extends DataBindingViewHolder<HomeRow> {

        public SingleSingerHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            SingleSingerViewModel singleSingerViewModel = new SingleSingerViewModel();
            singleSingerViewModel.setNavigator(mSingerListener);
            singleSingerViewModel.setData(homeRow);
            ((HomeItemSingleSingerBinding) getDataBinding()).setViewmodel(singleSingerViewModel);
        }
    }

    /**
     * Same view model and wiring as SingleSingerHolder; only the layout binding differs.
     */
    public class SingleSingerThumbHolder extends DataBindingViewHolder<HomeRow> {

        public SingleSingerThumbHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(HomeRow homeRow) {
            SingleSingerViewModel singleSingerViewModel = new SingleSingerViewModel();
            singleSingerViewModel.setNavigator(mSingerListener);
            singleSingerViewModel.setData(homeRow);
            ((HomeItemSingleSingerThumbBinding) getDataBinding()).setViewmodel(singleSingerViewModel);
        }
    }
}
