/*
 * Shows a product details screen. It reads a product URL from the launching intent and passes it
 * to a ProductViewModel built over a Repository. The model then calls back through
 * ProductNavigator, and this activity answers by showing or hiding a progress dialog, toasting
 * error messages, or, for tone products, placing a ProductToneDetailsFragment in the details
 * container. The activity extends PlayerActivity and binds that player's view model next to its
 * own. onDestroy must reach the model so its pending request is disposed.
 */
package com.mirelio.pishnava.product;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.ProductDetails;
import com.mirelio.pishnava.databinding.ActivityProductDetailsBinding;
import com.mirelio.pishnava.player.PlayerActivity;
import com.mirelio.pishnava.product.tone.ProductToneDetailsFragment;
import com.mirelio.pishnava.utils.RtlContextWrapper;

public class ProductActivity extends PlayerActivity implements ProductNavigator {

    public static final String PRODUCT_URL = "product.url";

    private ActivityProductDetailsBinding binding;
    private static final String TAG = ProductActivity.class.getCanonicalName();
    private ProductViewModel viewModel;

    private ProgressDialog progressDialog;

    /**
     * Puts the URL under PRODUCT_URL, where onCreate reads it back when the activity starts.
     */
    public static void start(Context context, String productUrl) {
        Intent starter = new Intent(context, ProductActivity.class);
        starter.putExtra(PRODUCT_URL, productUrl);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));

        // The layout has to be inflated before either view model can be bound to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);

        binding.setPlayerviewmodel(getPlayerViewModel());

        viewModel = new ProductViewModel(this, new Repository(this, MyApplication.getInstance().getApiService()));
        // The navigator is set before start so the model's first showProgress call reaches this
        // activity.
        viewModel.setNavigator(this);
        binding.setViewmodel(viewModel);


        // If the intent has no such extra, null is passed on to start.
        String productUrl = getIntent().getStringExtra(PRODUCT_URL);

        viewModel.start(productUrl);
    }

    @Override
    protected void onDestroy() {
        // Clearing the model's subscriptions first stops a late response from calling back into an
        // activity that is being torn down.
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void navigateFragment(ProductDetails productDetails) {
        // Only tone products get a fragment; for any other kind the details container is left as
        // it is.
        if (productDetails.getProduct().isTone()) {
            ProductToneDetailsFragment fragment = ProductToneDetailsFragment.newInstance().setProductDetails(productDetails);
            String tag = ProductToneDetailsFragment.FRAGMENT_NAME;
            // Replace swaps out any details fragment already in the container, and FRAGMENT_NAME
            // is used as its tag.
            getSupportFragmentManager().beginTransaction().replace(R.id.details_container, fragment, tag).commit();
        }
    }

    @Override
    public void refresh() {

    }
}
