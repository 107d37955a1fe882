/*
 * Hosts the paged product list: start() launches it with a URL extra, and onCreate binds the
 * player view model from PlayerActivity to the layout and places a MoreProductFragment built from
 * that URL into the container. Implementing MoreProductFragmentCallback is what lets the fragment
 * attach, and onBackClicked gives the layout a back action.
 */
package com.mirelio.pishnava.home.more;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ActivityMoreBinding;
import com.mirelio.pishnava.player.PlayerActivity;
import com.mirelio.pishnava.utils.RtlContextWrapper;

public class MoreActivity extends PlayerActivity implements MoreProductFragmentCallback {
    private ActivityMoreBinding binding;
    private String url;
    public static final String KEY_URL = "more_product.url";

    public static void start(Context context, String url){
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more);
        binding.setPlayerviewmodel(getPlayerViewModel());
        // Expects KEY_URL in the extras as start() puts it; with no extras at all getExtras()
        // returns null and this line throws.
        url = getIntent().getExtras().getString(KEY_URL);
        MoreProductFragment fragment = MoreProductFragment.newInstance(url);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Runs on every creation, so after a recreation the restored fragment is replaced by a
        // fresh one that loads from the URL again.
        fragmentTransaction.replace(R.id.more_fragment_container,fragment).commit();
    }

    public void onBackClicked(View view){
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(RtlContextWrapper.wrap(newBase));
    }
}
