/*
 * Shows a list of sounds parsed from the JSON text in HomeActivity.response, under a header whose
 * text and icon depend on the launching intent's "cat" extra. onCreate sizes and fills the header,
 * turns each JSON object into a PromotionData with full image and sound URLs, and hands the list
 * to a RowsAdapter. A row tap opens a detail screen chosen by the device's API level and passes
 * that row's fields as extras. onStop halts the static player that RowsAdapter exposes.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirelio.pishnava.model.PromotionData;

import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.RowsAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopSellerActivity extends Activity {


    private Typeface font;
    private int SDK_VERSION;
    MediaPlayer mediaPlayer;
    String AUDIO_PATH;
    private LinearLayout header_ll;
    private ImageView header_icon;
    private TextView header_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);

        // Kept in a field because the row click listener reads it later to choose the detail
        // screen.
        SDK_VERSION = Build.VERSION.SDK_INT;
        final ListView promotion_listview = (ListView) findViewById(R.id.promotion_listview);
        font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        
        final Bundle bundle = getIntent().getExtras();

        header_ll = (LinearLayout) findViewById(R.id.header_ll);
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is 21% of the screen width, truncated to an int: a 1080 px wide screen gives
        // 226.8, so 226 px.
        header_ll.getLayoutParams().height = (int) (dm.widthPixels * 0.21);

        header_icon = (ImageView) findViewById(R.id.header_icon);
        header_text = (TextView) findViewById(R.id.header_text);
        header_text.setTypeface(font);

        // A missing "cat" key reads as 0 and falls to default, which leaves the header text and
        // icon as the layout defines them.
        switch (bundle.getInt("cat")){
            case 1:
                header_text.setText("پرفروش ترین");
                header_icon.setImageResource(R.drawable.box_b);
                break;
            case 2:
                header_text.setText("توصیه شده ها");
                header_icon.setImageResource(R.drawable.galb_b);
                break;
            case 3:
                header_text.setText("پرطرفدارترین");
                header_icon.setImageResource(R.drawable.galb_b);
                break;
            case 4:
                header_text.setText("جدیدترین");
                header_icon.setImageResource(R.drawable.faya_b);
                break;
            default:
                break;
        }
        Log.e("REZPONZE", HomeActivity.response);

        promotion_listview.setVerticalFadingEdgeEnabled(false);
        // Final so the click listener can read it; rows keep the JSON array's order, so a clicked
        // position indexes the same item here as in the adapter.
        final List<PromotionData> promotionDataList = new ArrayList<PromotionData>();
        // Any parse error ends the loop; items added before it stay in the list and are still
        // shown, and if none were added the list is empty.
        try {
            JSONArray json_Array = new JSONArray(HomeActivity.response);

            for (int i = 0; i < json_Array.length(); i++) {
                JSONObject json_data = json_Array.getJSONObject(i);

                json_data.getString("title");

                // The "singer" value is read as text and parsed again as an array; only its first
                // entry's name is used, and an empty array throws into the catch below.
                JSONArray nestedjson_Array = new JSONArray(json_data.getString("singer"));
                JSONObject nestedjson_data = nestedjson_Array.getJSONObject(0);

                // Arguments follow PromotionData's order, so the JSON "id" becomes the sound id;
                // headshot and sound_file are appended to two different fixed folder prefixes.
                PromotionData featursData = new PromotionData(
                        json_data.getString("id"),
                        json_data.getString("singer_id"),
                        "http://media-host.example/uploads/sounds/" + json_data.getString("headshot"),
                        json_data.getString("title"),
                        nestedjson_data.getString("name"),
                        json_data.getString("irancell"),
                        "http://media-host.example/uploads/sound/" + json_data.getString("sound_file")
                );

                promotionDataList.add(featursData);
            }
        } catch (Exception e) {
            Log.e("log_tag", "Error getJSONfromURL " + e.toString());
        }

        RowsAdapter rowsAdapter = new RowsAdapter(this, promotionDataList);
        promotion_listview.setAdapter(rowsAdapter);

        promotion_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // API 11 and above use the newer detail screen
                if (SDK_VERSION >= Build.VERSION_CODES.HONEYCOMB) {
                    intent.setClass(TopSellerActivity.this, SoundDetailActivity.class);
                } else {
                    intent.setClass(TopSellerActivity.this, OldSoundDetailActivity.class);
                }
                // Every extra comes from the item at the tapped position; "sound" and "image"
                // carry the full URLs built during parsing.
                intent.putExtra("sound_id", promotionDataList.get(i).getSound_id());
                intent.putExtra("singer_id", promotionDataList.get(i).getSinger_id());
                intent.putExtra("title", promotionDataList.get(i).getTitle());
                intent.putExtra("singer_name", promotionDataList.get(i).getName());
                intent.putExtra("sound", promotionDataList.get(i).getmVoice());
                intent.putExtra("image", promotionDataList.get(i).getImageUrl());
                intent.putExtra("number", promotionDataList.get(i).getNumber());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // RowsAdapter.mPlayer is a static field, not owned by this screen; it is stopped when the
        // activity leaves view and skipped when null.
        if (RowsAdapter.mPlayer != null) {
            RowsAdapter.mPlayer.stop();
            RowsAdapter.mPlayer.seekTo(RowsAdapter.mPlayer.getDuration());
        }
    }

    /**
     * Releases any earlier player, then builds a new one and prepares it synchronously, so the
     * calling thread waits for the source before playback starts; failures propagate to the
     * caller.
     */
    private void playAudio(String url) throws Exception {
        killMediaPlayer();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepare();
        mediaPlayer.start();
    }

    /**
     * Releases the current player if there is one; an exception from release is printed and not
     * rethrown.
     */
    private void killMediaPlayer() {
        if(mediaPlayer!=null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
