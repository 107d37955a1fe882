/*
 * Lists promoted sounds parsed from the JSON string kept in HomeActivity.response and opens a
 * detail screen for the tapped row. onCreate sizes the header, maps each Features entry to a
 * PromotionData with full image and sound URLs, and hands the list to RowsAdapter. The click
 * listener picks SoundDetailActivity on Honeycomb or later and OldSoundDetailActivity otherwise,
 * passing the same extras keys either screen reads. onStop stops the player held statically by
 * RowsAdapter when one exists.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mirelio.pishnava.model.Features;
import com.mirelio.pishnava.model.PromotionData;

import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.RowsAdapter;

public class PromotionActivity extends Activity {

    private TextView header_text;
    private LinearLayout header_ll;
    private Typeface font;
    private List<PromotionData> promotionDataList;
    private int SDK_VERSION;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        SDK_VERSION = Build.VERSION.SDK_INT;
        font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        header_ll = (LinearLayout) findViewById(R.id.header_ll);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Header height is 21% of the screen width, truncated: a 1080 px wide screen gives 226 px.
        header_ll.getLayoutParams().height = (int) (displaymetrics.widthPixels * 0.21);
        header_text = (TextView) findViewById(R.id.header_text);
        header_text.setTypeface(font);
        ListView promotion_listview = (ListView) findViewById(R.id.promotion_listview);
        Gson gson = new Gson();
        // Gson maps the JSON array into Features objects.
        Features[] featuresObject = gson.fromJson(HomeActivity.response, Features[].class);
        promotionDataList = new ArrayList<PromotionData>();
        try {
            // Each row reads the sound's first entry and its first singer; a null anywhere in that
            // chain ends the loop, and rows added before it are still shown.
            for (Features aFeaturesObject : featuresObject) {
                PromotionData featursData = new PromotionData(aFeaturesObject.getSound_id(), aFeaturesObject.getSound().getFirst().getSinger_id(),
                        "http://media-host.example/uploads/sounds/" + aFeaturesObject.getSound().getFirst().getHeadshot(), aFeaturesObject.getSound().getFirst().getTitle(),
                        aFeaturesObject.getSound().getSinger().get(0).getName(), aFeaturesObject.getSound().getFirst().getIrancell(),
                        "http://media-host.example/uploads/sound/" + aFeaturesObject.getSound().getFirst().getSound_file());
                promotionDataList.add(featursData);
            }
        } catch (NullPointerException e) {
            // The count shows how many rows were built before the failure.
            Log.e("PromotionActivity", "Could not read promoted sounds, showing "
                    + promotionDataList.size() + " rows", e);
        }
        RowsAdapter rowsAdapter = new RowsAdapter(this, promotionDataList);
        promotion_listview.setAdapter(rowsAdapter);
        promotion_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Both detail screens take the same extras; only the target class depends on the
                // platform version.
                if (SDK_VERSION >= Build.VERSION_CODES.HONEYCOMB) {
                    intent.setClass(PromotionActivity.this, SoundDetailActivity.class);
                } else {
                    intent.setClass(PromotionActivity.this, OldSoundDetailActivity.class);

                }
                // These keys match those read in OldSoundDetailActivity.onCreate; "number" carries
                // the code shown there and sent by SMS.
                intent.putExtra("sound_id", promotionDataList.get(position).getSound_id());
                intent.putExtra("singer_id", promotionDataList.get(position).getSinger_id());
                intent.putExtra("title", promotionDataList.get(position).getTitle());
                intent.putExtra("singer_name", promotionDataList.get(position).getName());
                intent.putExtra("sound", promotionDataList.get(position).getmVoice());
                intent.putExtra("image", promotionDataList.get(position).getImageUrl());
                intent.putExtra("number", promotionDataList.get(position).getNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when RowsAdapter has created a player; it is stopped and then moved to its end
        // position.
        if (RowsAdapter.mPlayer != null) {
            RowsAdapter.mPlayer.stop();
            RowsAdapter.mPlayer.seekTo(RowsAdapter.mPlayer.getDuration());
        }
    }
}
