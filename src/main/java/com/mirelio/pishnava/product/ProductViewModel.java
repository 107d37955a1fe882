/*
 * Loads one product's details through the Repository and reports the outcome to a
 * ProductNavigator. start shows progress, then each callback result dismisses it and either hands
 * the details on for navigation or passes the error or unauthorized message along. The request's
 * Disposable is kept in a CompositeDisposable, which onDestroy clears.
 */
package com.mirelio.pishnava.product;

import android.content.Context;
import android.databinding.ObservableField;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.ProductDetails;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ProductViewModel extends BaseViewModel {

    private static final String TAG = ProductViewModel.class.getName();

    private Repository repository;

    private final ObservableField<ProductDetails> product = new ObservableField<>();

    public boolean isLoading = false;

    private ProductNavigator productNavigator;

    private CompositeDisposable compositeDisposable;

    private Context mContext;

    public ProductViewModel(Context context, Repository repository) {
        mContext = context;
        this.repository = repository;
        compositeDisposable = new CompositeDisposable();
    }

    public void setNavigator(ProductNavigator productNavigator) {
        this.productNavigator = productNavigator;
    }

    /**
     * setNavigator should come first; while the navigator is null the request still runs, but no
     * progress or result is shown.
     */
    public void start(String productUrl) {
        if (productNavigator != null)
            productNavigator.showProgress();
        // An empty string is passed as the first argument, with the URL from the intent as the
        // second.
        Disposable disposable = repository.getProductDetails("", productUrl, new ApiCallback<ProductDetails>() {
            @Override
            public void onSuccess(ProductDetails o) {
                // Each callback checks the navigator again because it runs later, after the
                // request completes.
                if (productNavigator != null) {
                    productNavigator.dismissProgress();
                    productNavigator.navigateFragment(o);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (productNavigator != null) {
                    productNavigator.dismissProgress();
                    productNavigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                if (productNavigator != null) {
                    productNavigator.dismissProgress();
                    productNavigator.unAuthorized(message);
                }
            }
        });
        // Kept so that onDestroy can dispose the request if it is still in flight.
        compositeDisposable.add(disposable);
    }


    @Override
    public void onBackClicked() {
        productNavigator.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // clear disposes every tracked request but leaves the container usable for later
        // additions.
        compositeDisposable.clear();
    }
}
