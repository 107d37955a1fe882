/*
 * Hosts the search screen: it binds the layout's player view model from PlayerActivity and places
 * a new SearchFragment in the search container. attachBaseContext wraps the incoming context with
 * RtlContextWrapper before the base class attaches it, so the activity works on the wrapped
 * context.
 */
package com.mirelio.pishnava.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ActivitySearchBinding;
import com.mirelio.pishnava.player.PlayerActivity;
import com.mirelio.pishnava.utils.RtlContextWrapper;

public class SearchActivity extends PlayerActivity {
    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SearchActivity.this,R.layout.activity_search);
        binding.setPlayerviewmodel(getPlayerViewModel());
        SearchFragment fragment = SearchFragment.newInstance();
        // replace runs on every onCreate, including re-creation, so a fragment restored by the
        // fragment manager is swapped for a fresh instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_container,fragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap must happen before super.attachBaseContext, because that call fixes the base
        // context for the activity's lifetime.
        newBase = RtlContextWrapper.wrap(newBase);
        super.attachBaseContext(newBase);
    }
}
