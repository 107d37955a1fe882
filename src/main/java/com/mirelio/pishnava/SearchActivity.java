/*
 * Runs a search screen. The typed text, with Persian digits turned into ASCII digits, is wrapped
 * as a JSON body {"query": ...} and posted on a background task. The reply's singer, sound and
 * code arrays are each parsed into model lists and shown in three list views. The search button
 * and the keyboard's search action run the same steps, and each starts a new GetData task. GetData
 * hides the lists and shows the spinner before the request, then fills each list on its own, so a
 * JSON error in one section leaves the others shown. Tapping a row opens a profile or detail
 * screen with that row's fields as extras, and onStop halts the preview players held statically by
 * the two search adapters.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mirelio.pishnava.component.ListViewUtility;
import com.mirelio.pishnava.model.SingerAttributes;
import com.mirelio.pishnava.model.SoundAttributes;
import com.mirelio.pishnava.net.WebServices;

import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.SignerSearchAdapter;
import om.mirelio.pishnava.adapter.SoundSearchAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the three lists, their labels and the spinner are changed by a search; the search box keeps
 * its text between searches.
 */
public class SearchActivity extends Activity {

    EditText search_text;
    ImageView search_btn;
    private String search_phrase;
    /**
     * One list each for the singer, sound and code sections of the reply, in that order in
     * onPostExecute.
     */
    private ListView singer_listview,sounListView,code_listview;
    private Typeface font;
    private SignerSearchAdapter signerSearchAdapter;
    private SoundSearchAdapter soundSearchAdapter;
    private ProgressBar progress;
    private TextView singer_text,sound_text,code_text;
    /**
     * Read once in onCreate; the sound and code row click handlers compare it with HONEYCOMB to
     * choose between the two sound detail screens.
     */
    private int SDK_VERSION;

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        SDK_VERSION = android.os.Build.VERSION.SDK_INT;
        // The asset font is applied to the three section labels and the search box.
        font=Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        singer_text=(TextView) findViewById(R.id.singer_text);
        sound_text=(TextView) findViewById(R.id.sound_text);
        code_text=(TextView) findViewById(R.id.code_text);
        progress = (ProgressBar) findViewById(R.id.progress);
        singer_text.setTypeface(font);
        sound_text.setTypeface(font);
        code_text.setTypeface(font);
        search_text=(EditText)findViewById(R.id.search_text);
        search_text.setTypeface(font);
        search_btn=(ImageView) findViewById(R.id.search_btn);
        singer_listview = (ListView) findViewById(R.id.singer_listview);
        sounListView=(ListView) findViewById(R.id.sound_listview);
        code_listview=(ListView) findViewById(R.id.code_listview);




        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard tied to the search box's window before the request
                // starts.
                imm.hideSoftInputFromWindow(search_text.getWindowToken(), 0);
                search_phrase = search_text.getText().toString();
                // Maps the Persian digits ۰ to ۹ onto ASCII 0 to 9 one at a time, so a query typed
                // as ۱۲۳ is sent as 123; every other character passes through unchanged.
                search_phrase=search_phrase.replace("۰","0");
                search_phrase=search_phrase.replace("۱","1");
                search_phrase=search_phrase.replace("۲","2");
                search_phrase=search_phrase.replace("۳","3");
                search_phrase=search_phrase.replace("۴","4");
                search_phrase=search_phrase.replace("۵","5");
                search_phrase=search_phrase.replace("۶","6");
                search_phrase=search_phrase.replace("۷","7");
                search_phrase=search_phrase.replace("۸","8");
                search_phrase=search_phrase.replace("۹","9");



                // JSONObject.quote adds the surrounding quotes and escapes inner quotes and
                // backslashes, so typing ab"c yields {"query":"ab\"c"} and the body stays valid
                // JSON.
                String parametr = "{\"query\":"+JSONObject.quote(search_phrase)+"}";

                // An AsyncTask instance can run only once, so each search builds a new task.
                new GetData().execute(parametr);
            }

        });

        // Same steps as the search button, but only for the IME search action; returning true
        // consumes it, and any other action returns false so the default handling runs.
        search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(search_text.getWindowToken(), 0);

                    search_phrase = search_text.getText().toString();
                    search_phrase=search_phrase.replace("۰","0");
                    search_phrase=search_phrase.replace("۱","1");
                    search_phrase=search_phrase.replace("۲","2");
                    search_phrase=search_phrase.replace("۳","3");
                    search_phrase=search_phrase.replace("۴","4");
                    search_phrase=search_phrase.replace("۵","5");
                    search_phrase=search_phrase.replace("۶","6");
                    search_phrase=search_phrase.replace("۷","7");
                    search_phrase=search_phrase.replace("۸","8");
                    search_phrase=search_phrase.replace("۹","9");

                    String parametr = "{\"query\":"+JSONObject.quote(search_phrase)+"}";

                    new GetData().execute(parametr);

                    return true;
                }
                return false;
            }
        });


    }
    /**
     * Posts the query body passed as its first parameter, then rebuilds the three result lists on
     * the UI thread.
     */
    public class GetData extends AsyncTask<String,String,String> {

        /**
         * Set only in doInBackground when the request throws; it starts false, and each search
         * uses a new task, so it never carries over from an earlier search.
         */
        private boolean failed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // All three lists are hidden while loading; onPostExecute makes each visible again
            // only after its section parses.
            singer_listview.setVisibility(View.GONE);
            sounListView.setVisibility(View.GONE);
            code_listview.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            WebServices webService= new WebServices(getApplicationContext());
           // If the request throws, the result stays "" and the task is marked as failed, so
           // onPostExecute shows an error toast and skips parsing.
           String search_result="";
            try {
                // params[0] is the JSON body built by either listener.
                search_result= webService.searchPost("api/v1/search",params[0]);

            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            return search_result;
        }

        @Override
        protected void onPostExecute(String result) {
            // On a failed request the lists stay hidden from onPreExecute and only the spinner is
            // removed.
            if (failed) {
                Toast.makeText(SearchActivity.this, R.string.network_error, Toast.LENGTH_LONG).show();
                progress.setVisibility(View.INVISIBLE);
                return;
            }
            Log.e("RESPONSE",result);
            // A two-character body such as {} or [] counts as no results and shows a fixed
            // message. Parsing still runs: with {} getString throws for each key, and with [] the
            // JSONObject constructor throws. Both are caught JSONExceptions, so every list stays
            // hidden.
            if (result.length()==2) {
                Toast.makeText(SearchActivity.this, "نتیجه ای یافت نشد. مجدد تلاش کنید.", Toast.LENGTH_LONG).show();
            }
            List<SingerAttributes> singers;
            //read json
            try {
                JSONObject json_data = new JSONObject(result);
                // The singer value is read as text and reparsed, so it must be a JSON array; a
                // missing key throws and skips the whole singer section.
                JSONArray singer_Array=new JSONArray(json_data.getString("singer"));


                singers = new ArrayList<>();

                for(int i =0 ; i <singer_Array.length() ; i++){
                    SingerAttributes attribute = new SingerAttributes();
                    // Each element is reparsed from its text, and its fields come from the nested
                    // attributes object. get throws JSONException for a missing key, which
                    // abandons this section, while a JSON null becomes the string "null".
                    JSONObject jsonObject = new JSONObject(singer_Array.get(i).toString());
                    JSONObject nestedObject = new JSONObject(jsonObject.get("attributes").toString());

                    attribute.setId(nestedObject.get("id").toString());
                    attribute.setName(nestedObject.get("name").toString());
                    attribute.setNormalized_name(nestedObject.get("normalized_name").toString());
                    attribute.setSimilar(nestedObject.get("similar").toString());
                    attribute.setSlug(nestedObject.get("slug").toString());
                    attribute.setBio(nestedObject.get("bio").toString());
                    attribute.setPublished(nestedObject.get("published").toString());
                    attribute.setVerified(nestedObject.get("verified").toString());
                    // The headshot file name is joined to a fixed media base path to make a full
                    // image address; headshot_file keeps the raw value.
                    attribute.setHeadshot("http://media.example/uploads/artists/"+nestedObject.get("headshot").toString());
                    attribute.setHeadshot_file(nestedObject.get("headshot_file").toString());
                    attribute.setCreated_at(nestedObject.get("created_at").toString());
                    singers.add(attribute);

                }
                signerSearchAdapter = new SignerSearchAdapter(SearchActivity.this, singers);
                singer_listview.setAdapter(signerSearchAdapter);
                singer_listview.setVisibility(View.VISIBLE);

                // position indexes straight into singers, so the adapter must show that list in
                // the same order without filtering.
                singer_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        Intent intent= new Intent();
                        intent.setClass(SearchActivity.this, SingerProfileActivity.class);
                        intent.putExtra("name",singers.get(position).getName());
                        intent.putExtra("image_url",singers.get(position).getHeadshot());
                        intent.putExtra("singer_id", singers.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
            catch (JSONException e1) {
                e1.printStackTrace();
            }

            List<SoundAttributes> sounds;
            //read json
            try {
                JSONObject json_data = new JSONObject(result);
                JSONArray sound_Array=new JSONArray(json_data.getString("sound"));

                sounds = new ArrayList<>();

                for(int i =0 ; i <sound_Array.length() ; i++){
                    SoundAttributes attribute = new SoundAttributes();
                    JSONObject jsonObject = new JSONObject(sound_Array.get(i).toString());
                    JSONObject nestedObject = new JSONObject(jsonObject.get("attributes").toString());
                    // The singer's display name is not in attributes. It is read from
                    // relationships.singer.attributes.name, so each sound needs that whole chain
                    // or the section is dropped.
                    JSONObject nestedObject2 = new JSONObject(jsonObject.get("relationships").toString());
                    JSONObject nestedObject3 = new JSONObject(nestedObject2.get("singer").toString());
                    JSONObject nestedObject4 = new JSONObject(nestedObject3.get("attributes").toString());

                    attribute.setId(nestedObject.get("id").toString());
                    attribute.setTitle(nestedObject.get("title").toString());
                    attribute.setName(nestedObject4.get("name").toString());
                    attribute.setSlug(nestedObject.get("slug").toString());
                    attribute.setSinger_id(nestedObject.get("singer_id").toString());
                    attribute.setProvider_id(nestedObject.get("provider_id").toString());
                    attribute.setCategory_id(nestedObject.get("category_id").toString());
                    attribute.setIrancell(nestedObject.get("irancell").toString());
                    attribute.setMci(nestedObject.get("mci").toString());
                    attribute.setRightel(nestedObject.get("rightel").toString());
                    attribute.setPrice(nestedObject.get("price").toString());
                    attribute.setSold(nestedObject.get("sold").toString());
                    attribute.setPublished(nestedObject.get("published").toString());
                    attribute.setVisits(nestedObject.get("visits").toString());
                    // The image and audio file names each get their own fixed base path, so the
                    // extras below already hold full addresses.
                    attribute.setHeadshot("http://media.example/uploads/sounds/"+nestedObject.get("headshot").toString());
                    attribute.setHeadshot_file(nestedObject.get("headshot_file").toString());
                    attribute.setSound_file("http://media.example/uploads/sound/"+nestedObject.get("sound_file").toString());
                    attribute.setCreated_at(nestedObject.get("created_at").toString());
                    attribute.setUpdated_at(nestedObject.get("updated_at").toString());
                    sounds.add(attribute);

                }
                soundSearchAdapter = new SoundSearchAdapter(SearchActivity.this, sounds);
                sounListView.setAdapter(soundSearchAdapter);
                sounListView.setVisibility(View.VISIBLE);

                sounListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        Intent intent= new Intent();
                        // Devices at API level 11 (Honeycomb) or later open SoundDetailActivity,
                        // and older ones open OldSoundDetailActivity; both receive the same
                        // extras.
                        if(SDK_VERSION >= Build.VERSION_CODES.HONEYCOMB) {
                            intent.setClass(SearchActivity.this, SoundDetailActivity.class);
                        }
                        else{
                            intent.setClass(SearchActivity.this, OldSoundDetailActivity.class);
                        }
                        intent.putExtra("singer_id", sounds.get(position).getSinger_id());
                        intent.putExtra("sound_id", sounds.get(position).getId());
                        intent.putExtra("title",sounds.get(position).getTitle());
                        intent.putExtra("singer_name", sounds.get(position).getName());
                        intent.putExtra("sound", sounds.get(position).getSound_file());
                        intent.putExtra("image", sounds.get(position).getHeadshot());
                        // Of the three operator fields, only irancell is sent, under the number
                        // extra.
                        intent.putExtra("number", sounds.get(position).getIrancell());

                        startActivity(intent);
                    }
                });
            }
            catch (JSONException e1) {
                e1.printStackTrace();
            }

            // Code entries have the same shape as sound entries and are parsed into
            // SoundAttributes field by field in the same way.
            List<SoundAttributes> codes;
            //read json
            try {
                JSONObject json_data = new JSONObject(result);
                JSONArray sound_Array=new JSONArray(json_data.getString("code"));


                codes = new ArrayList<>();

                for(int i =0 ; i <sound_Array.length() ; i++){
                    SoundAttributes attribute = new SoundAttributes();
                    JSONObject jsonObject = new JSONObject(sound_Array.get(i).toString());
                    JSONObject nestedObject = new JSONObject(jsonObject.get("attributes").toString());
                    JSONObject nestedObject2 = new JSONObject(jsonObject.get("relationships").toString());
                    JSONObject nestedObject3 = new JSONObject(nestedObject2.get("singer").toString());
                    JSONObject nestedObject4 = new JSONObject(nestedObject3.get("attributes").toString());

                    attribute.setId(nestedObject.get("id").toString());
                    attribute.setTitle(nestedObject.get("title").toString());
                    attribute.setName(nestedObject4.get("name").toString());
                    attribute.setSlug(nestedObject.get("slug").toString());
                    attribute.setSinger_id(nestedObject.get("singer_id").toString());
                    attribute.setProvider_id(nestedObject.get("provider_id").toString());
                    attribute.setCategory_id(nestedObject.get("category_id").toString());
                    attribute.setIrancell(nestedObject.get("irancell").toString());
                    attribute.setMci(nestedObject.get("mci").toString());
                    attribute.setRightel(nestedObject.get("rightel").toString());
                    attribute.setPrice(nestedObject.get("price").toString());
                    attribute.setSold(nestedObject.get("sold").toString());
                    attribute.setPublished(nestedObject.get("published").toString());
                    attribute.setVisits(nestedObject.get("visits").toString());
                    attribute.setHeadshot("http://media.example/uploads/sounds/"+nestedObject.get("headshot").toString());
                    attribute.setHeadshot_file(nestedObject.get("headshot_file").toString());
                    attribute.setSound_file("http://media.example/uploads/sound/"+nestedObject.get("sound_file").toString());
                    attribute.setCreated_at(nestedObject.get("created_at").toString());
                    attribute.setUpdated_at(nestedObject.get("updated_at").toString());
                    codes.add(attribute);

                }
                // This reuses the soundSearchAdapter field, so after a search that reaches this
                // point the field refers to the code list's adapter, not the sound list's.
                soundSearchAdapter = new SoundSearchAdapter(SearchActivity.this, codes);
                code_listview.setAdapter(soundSearchAdapter);
                code_listview.setVisibility(View.VISIBLE);

                code_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        Intent intent= new Intent();
                        if(SDK_VERSION >= Build.VERSION_CODES.HONEYCOMB) {
                            intent.setClass(SearchActivity.this, SoundDetailActivity.class);
                        }
                        else{
                            intent.setClass(SearchActivity.this, OldSoundDetailActivity.class);
                        }
                        intent.putExtra("singer_id", codes.get(position).getSinger_id());
                        intent.putExtra("sound_id", codes.get(position).getId());
                        intent.putExtra("title",codes.get(position).getTitle());
                        intent.putExtra("singer_name", codes.get(position).getName());
                        intent.putExtra("sound", codes.get(position).getSound_file());
                        intent.putExtra("image", codes.get(position).getHeadshot());
                        intent.putExtra("number", codes.get(position).getIrancell());

                        startActivity(intent);
                    }
                });
            }

            catch (JSONException e1) {
                e1.printStackTrace();
            }
            // Called for every list after all three sections are handled, including lists whose
            // section failed and stayed hidden, and before the spinner is removed.
            ListViewUtility.setListViewHeightBasedOnChildren(singer_listview);
            ListViewUtility.setListViewHeightBasedOnChildren(sounListView);
            ListViewUtility.setListViewHeightBasedOnChildren(code_listview);
            progress.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapters keep their players in static fields, which outlive any adapter instance.
        // They are stopped here when the screen leaves view, and a playing player is first moved
        // to its end.
        if (SignerSearchAdapter.mPlayer!=null) {
            if (SignerSearchAdapter.mPlayer.isPlaying()) {
                SignerSearchAdapter.mPlayer.seekTo(SignerSearchAdapter.mPlayer.getDuration());
            }
            SignerSearchAdapter.mPlayer.stop();
        }
        if (SoundSearchAdapter.mPlayer!=null) {
            if (SoundSearchAdapter.mPlayer.isPlaying()) {
                SoundSearchAdapter.mPlayer.seekTo(SoundSearchAdapter.mPlayer.getDuration());
            }
            SoundSearchAdapter.mPlayer.stop();
        }
    }
}
