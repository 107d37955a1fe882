/*
 * Drives the home screen: a square horizontal strip of featured sounds, four category tiles, and
 * info and search buttons. onCreate parses the JSON left in SplashActivity.response into
 * featuresesList. setupCustomLists then binds that list to the strip and sizes the strip and two
 * submenu rows from the display metrics. When a connection is detected, a tile tap fades the tile,
 * records nextScreen and selected_cat, and starts a GetData task for the tile's API path. The task
 * stores the body in the static response field and opens TopSellerActivity or PromotionActivity.
 * Only the most recently constructed task acts on its result.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mirelio.pishnava.horizontal.HorizontalListView;
import com.mirelio.pishnava.model.FeaturData;
import com.mirelio.pishnava.model.Features;
import com.mirelio.pishnava.net.ConnectionDetector;
import com.mirelio.pishnava.net.WebServices;

import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.FeatureAdapter;

public class HomeActivity extends Activity {
    /**
     * Category code for the last tapped tile: topseller 1, promotion 2, hottest tile 3, latest
     * tile 4. It is sent as the "cat" extra whenever GetData opens TopSellerActivity.
     */
    public static int selected_cat=0;
    private ImageView promotion_image, latest_image , topseller_image,hottest_image;
    private TextView promotion_text, latest_text, topseller_text,hottest_text, suggested_text;
    private Typeface font;
    private Animation animation;
    private ConnectionDetector connectionDetector;
    private boolean isOnline;
    /**
     * Last non-empty category body, with each "sound":{"0" key rewritten to "sound":{"first". It
     * is static, so it outlives this activity instance and is reachable from other classes.
     */
    public static String response;
    /**
     * Cached in onCreate and compared with HONEYCOMB in the strip's click listener to pick the
     * detail screen.
     */
    private int SDK_VERSION;
    /**
     * Items shown in the strip. The click listener indexes this list by the adapter position, so
     * it must hold the same items, in the same order, as the list handed to FeatureAdapter.
     */
    private List<FeaturData> featuresesList;
    private ImageView info_view;
    /**
     * Read by GetData.onPostExecute to pick the screen: 1 opens TopSellerActivity, 2 opens
     * PromotionActivity. onClick sets it before the task is started.
     */
    private int nextScreen = 0;

    private HorizontalListView mHlvCustomList;
    /**
     * Overwritten by every GetData constructor, so only the task created last counts as current
     * when results arrive.
     */
    private GetData latestTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        SDK_VERSION = Build.VERSION.SDK_INT;

        font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        connectionDetector = new ConnectionDetector(getApplicationContext());

        suggested_text = (TextView) findViewById(R.id.suggested_text);
        topseller_text = (TextView) findViewById(R.id.topseller_text);
        promotion_text = (TextView) findViewById(R.id.promotion_text);
        latest_text = (TextView) findViewById(R.id.latest_text);
        hottest_text = (TextView) findViewById(R.id.hottest_text);
        suggested_text.setTypeface(font);
        topseller_text.setTypeface(font);
        promotion_text.setTypeface(font);
        latest_text.setTypeface(font);
        hottest_text.setTypeface(font);

        promotion_image = (ImageView) findViewById(R.id.promotion_image);
        topseller_image = (ImageView) findViewById(R.id.topseller_image);
        latest_image = (ImageView) findViewById(R.id.latest_image);
        hottest_image = (ImageView) findViewById(R.id.hottest_image);


        // A single fade is shared by all tiles. setFillAfter keeps a tile in its faded end state
        // after the animation ends, which is why onResume and the failure path clear the
        // animations to restore the tiles.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.promotion_fade);
        animation.setFillAfter(true);


        mHlvCustomList = ((HorizontalListView) findViewById(R.id.hlvCustomList));
        Gson gson = new Gson();
        // Gson returns null when the source text is null or empty. The null check below then
        // leaves featuresesList empty and the strip shows nothing.
        Features[] featureses = gson.fromJson(SplashActivity.response, Features[].class);
        featuresesList = new ArrayList<>();

        if (featureses != null) {
            for (Features features : featureses) {
                FeaturData featursData = new FeaturData(features.getSound_id(),features.getSinger_id(),"http://media.example/uploads/sounds/"+
                        features.getSound().getFirst().getHeadshot(),features.getSound().getFirst().getTitle(),
                        features.getSound().getSinger().get(0).getName(),features.getSound().getSinger().get(0).getId(),
                        "http://media.example/uploads/sound/"+features.getSound().getFirst().getSound_file()
                        , features.getSound().getFirst().getHeadshot(),features.getSound().getFirst().getIrancell());
                featuresesList.add(featursData);
            }
        }
        // Runs after the list is filled, so the adapter is created over the finished data.
        setupCustomLists();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Clears any fade held by fill-after from a tile tapped before leaving, so returning to
        // this screen shows every tile unfaded.
        promotion_image.clearAnimation();
        promotion_text.clearAnimation();
        topseller_image.clearAnimation();
        topseller_text.clearAnimation();
        latest_image.clearAnimation();
        latest_text.clearAnimation();
        hottest_image.clearAnimation();
        hottest_text.clearAnimation();

    }
    private void setupCustomLists() {
        // A new adapter is built on every call and wraps the current featuresesList.
        FeatureAdapter adapter = new FeatureAdapter(this, featuresesList);
        mHlvCustomList.setAdapter(adapter);

        mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Connectivity is checked at tap time; without a connection only the Persian "no
                // internet connection" toast is shown.
                if (connectionDetector.isConnectingToInternet()) {
                Intent intent = new Intent ();
                    // API levels below HONEYCOMB (11) open OldSoundDetailActivity instead, with
                    // the same extras.
                    if(SDK_VERSION>=Build.VERSION_CODES.HONEYCOMB)
                        intent.setClass(HomeActivity.this,SoundDetailActivity.class);
                    else
                        intent.setClass(HomeActivity.this,OldSoundDetailActivity.class);
                intent.putExtra("singer_id", featuresesList.get(position).getId());
                    intent.putExtra("sound_id", featuresesList.get(position).getSound_id());
                intent.putExtra("title", featuresesList.get(position).getTitle());
                intent.putExtra("singer_name", featuresesList.get(position).getName());
                intent.putExtra("sound", featuresesList.get(position).getSound());
                intent.putExtra("image", featuresesList.get(position).getImageUrl());
                    intent.putExtra("number",featuresesList.get(position).getNumber());
                startActivity(intent);
             }else {
                    Toast.makeText(getApplicationContext(),"عدم اتصال به اینترنت",Toast.LENGTH_LONG).show();

                }
            }
        });
        // Resources.getSystem() gives the metrics of the whole display, not of this window.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

       // The strip is made square at full screen width.
       mHlvCustomList.setLayoutParams(new FrameLayout.LayoutParams(
        metrics.widthPixels , metrics.widthPixels));

        LinearLayout submenu_1 = (LinearLayout) findViewById(R.id.submenu_1);
        // Each submenu row gets (height − width) / 2.2 of the remaining height. For example, on
        // 1080×1920, (1920 − 1080) / 2.2 = 381.8, which becomes 381 px per row. The two rows take
        // 762 of the 840 px left below the strip.
        submenu_1.setLayoutParams(new LinearLayout.LayoutParams(
                metrics.widthPixels ,(int) ((metrics.heightPixels-metrics.widthPixels)/2.2) ));

        LinearLayout submenu_2 = (LinearLayout) findViewById(R.id.submenu_2);
        submenu_2.setLayoutParams(new LinearLayout.LayoutParams(
                metrics.widthPixels ,(int) ((metrics.heightPixels-metrics.widthPixels)/2.2) ));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    /**
     * Dispatches by view id. Every branch, including info and search, first needs a detected
     * connection.
     */
    public void onClick(View view) {
        if (connectionDetector.isConnectingToInternet()) {
            switch (view.getId()) {
                case R.id.info_view: {
                    Intent intent = new Intent();
                    intent.setClass(this, InfoActivity.class);
                    startActivity(intent);
                }
                break;
                case R.id.search_view: {
                    Intent intent = new Intent();
                    intent.setClass(this, SearchActivity.class);
                    startActivity(intent);
                }
                break;
                case R.id.topseller_rl:
                    topseller_image.startAnimation(animation);
                    topseller_text.startAnimation(animation);
                    nextScreen = 1;
                    // nextScreen is set before execute because onPostExecute reads it.
                    // selected_cat is assigned just after execute, but it is still in place in
                    // time, because onPostExecute runs on this UI thread only after this handler
                    // returns.
                    new GetData().execute("api/v1/topseller");
                    selected_cat=1;
                    break;
                case R.id.promotion_rl:
                    promotion_image.startAnimation(animation);
                    promotion_text.startAnimation(animation);

                    nextScreen = 2;
                    new GetData().execute("api/v1/promotion");
                    selected_cat=2;
                    break;
                case R.id.latest_rl:
                    latest_image.startAnimation(animation);
                    latest_text.startAnimation(animation);
                    // The latest and hottest tiles also open TopSellerActivity. They differ from
                    // topseller only in the API path and in selected_cat.
                    nextScreen = 1;
                    new GetData().execute("api/v1/latest");
                    selected_cat=4;
                    break;
                case R.id.hottest_rl:
                    hottest_image.startAnimation(animation);
                    hottest_text.startAnimation(animation);
                    nextScreen = 1;

                    new GetData().execute("api/v1/hottest");

                    selected_cat=3;
                    break;

            }
        }
        else {
            Toast.makeText(getApplicationContext(),"عدم اتصال به اینترنت",Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Fetches one API path off the UI thread, then either resets the tiles on failure or stores
     * the body and opens the screen picked by nextScreen.
     */
    public class GetData extends AsyncTask<String, Void, String> {

        public GetData() {
            // Registers this task as the current one. A task created earlier that finishes later
            // sees a different latestTask and drops its result.
            latestTask = this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

                WebServices webService = new WebServices(getApplicationContext());
                // Runs on a background thread. params[0] is the relative API path passed to
                // execute.
                return webService.sendRequest(params[0]);
            }


        @Override
        protected void onPostExecute(String result) {
            // For example: tap topseller, then promotion. If the topseller task finishes second,
            // it returns here, so only the promotion screen opens.
            if (latestTask != this) {
                return;
            }
            // An empty body means no data; the toast asks the user to retry. Every tile's fade is
            // cleared, because the tapped tile is not recorded here.
            if (result.equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), "عدم دریافت اطلاعات. مجدد تلاش کنید.",Toast.LENGTH_LONG).show();
                promotion_image.clearAnimation();
                promotion_text.clearAnimation();
                topseller_image.clearAnimation();
                topseller_text.clearAnimation();
                latest_image.clearAnimation();
                latest_text.clearAnimation();
                hottest_image.clearAnimation();
                hottest_text.clearAnimation();
            } else {
                // Rewriting the numeric key "0" to "first" lets the JSON bind to a Java member
                // named first, since a Java identifier cannot be "0".
                response = result.replace("\"sound\":{\"0\"","\"sound\":{\"first\"");
                Log.e("RE",response);
            try {
                Gson gson = new Gson();
                Log.e("Acti",nextScreen+"");
                 switch (nextScreen) {
                    case 1: {
                        Intent intent = new Intent();
                        intent.setClass(HomeActivity.this, TopSellerActivity.class);
                        intent.putExtra("cat",selected_cat);
                        startActivity(intent);
                    }
                    break;
                    case 2: {
                        Intent intent = new Intent();
                        intent.setClass(HomeActivity.this, PromotionActivity.class);
                        startActivity(intent);
                    }
                    break;
                    default: {

                        Features[] featureses = gson.fromJson(SplashActivity.response, Features[].class);
                        featuresesList = new ArrayList<>();
                        for (Features features : featureses) {
                            FeaturData featursData = new FeaturData(features.getSound_id(),features.getSinger_id(),"http://media.example/uploads/sounds/"+
                                    features.getSound().getFirst().getHeadshot(),features.getSound().getFirst().getTitle(),
                                    features.getSound().getSinger().get(0).getName(),features.getSound().getSinger().get(0).getId(),
                                    "http://media.example/uploads/sound/"+features.getSound().getFirst().getSound_file()
                                    , features.getSound().getFirst().getHeadshot(),features.getSound().getFirst().getIrancell());
                            featuresesList.add(featursData);
                            setupCustomLists();
                        }
                    }
                    break;
                }
            } catch (Exception e) {
            }
        }
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
}
