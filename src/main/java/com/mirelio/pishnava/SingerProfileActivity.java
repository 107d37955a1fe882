/*
 * Shows one singer's profile from the name, image_url and singer_id extras sent by the screen that
 * opened it, then loads that singer's sounds in the background and lists them. GetData requests
 * the by-singer path for the id and parses the reply as a JSON array into Related items bound to
 * the list. Tapping a row opens the sound detail screen chosen by API level. onStop halts the
 * static preview player of SignerSoundAdapter.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.component.CircularImageView;
import com.mirelio.pishnava.model.Related;
import com.mirelio.pishnava.net.WebServices;

import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.SignerSoundAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingerProfileActivity extends Activity {

    private Bundle bundle;
    private String response;
    private ListView related_listview;
    private Typeface font;
    private int SDK_VERSION;

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singner_profile);
        SDK_VERSION = android.os.Build.VERSION.SDK_INT;
        font=Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");

        // The extras must include name, image_url and singer_id. The bundle is kept in a field
        // because the row click handler reads name from it later.
        bundle= this.getIntent().getExtras();

        CircularImageView singer_image= (CircularImageView) findViewById(R.id.singer_image);
        CircularImageView singer_image_holder= (CircularImageView) findViewById(R.id.singer_image_holder);
        TextView singer_name=(TextView) findViewById(R.id.singer_name);
        TextView singer_sound=(TextView) findViewById(R.id.signer_sound);
        singer_name.setTypeface(font);
        singer_sound.setTypeface(font);
        related_listview = (ListView) findViewById(R.id.related_listview);

        // Picasso loads the image off the UI thread. The same drawable is used as placeholder and
        // on error, so a missing or failing address still shows it.
        Picasso.with(this)
                .load(bundle.getString("image_url"))
                .placeholder(R.drawable.singer_palaceholder)
                .error(R.drawable.singer_palaceholder)
                .into(singer_image);

        singer_name.setText(bundle.getString("name"));

        // The path is built by appending the id; for example, singer_id 42 gives
        // api/v1/bysinger/42.
        new GetData().execute("api/v1/bysinger/"+bundle.getString("singer_id"));

    }

    public class GetData extends AsyncTask<String,Void,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            WebServices webService = new WebServices(getApplicationContext());
            String api_result = webService.sendRequest(params[0]);
            return api_result;
        }

        @Override
        protected void onPostExecute(String result) {
            List<Related> relatedList = new ArrayList<Related>();
            // Before parsing, the text "sound":{"0" is rewritten to "sound":{"first", which
            // renames a key 0 at the start of a sound object. This is a plain text replacement
            // over the whole body, not a JSON edit.
            result=result.replace("\"sound\":{\"0\"","\"sound\":{\"first\"");

            response=result;
            try{
                // The body must be a top-level JSON array of flat objects. Any exception stops the
                // loop but keeps the items already added, since relatedList is filled in place.
                JSONArray jArray = new JSONArray(response);

                for(int i =0 ; i <jArray.length() ; i++){
                    JSONObject json_data = jArray.getJSONObject(i);
                    Related related= new Related();
                    related.setId(json_data.getString("id"));
                    related.setTitle(json_data.getString("title"));
                    related.setSlug(json_data.getString("slug"));
                    related.setSinger_id(json_data.getString("singer_id"));
                    related.setProvider_id(json_data.getString("provider_id"));
                    related.setCategory_id(json_data.getString("category_id"));
                    related.setIrancell(json_data.getString("irancell"));
                    related.setMci(json_data.getString("mci"));
                    related.setRightel(json_data.getString("rightel"));
                    related.setPrice(json_data.getString("price"));
                    related.setSold(json_data.getString("sold"));
                    related.setPublished(json_data.getString("published"));
                    related.setVisits(json_data.getString("visits"));
                    related.setHeadshot(json_data.getString("headshot"));
                    related.setHeadshot_file(json_data.getString("headshot_file"));
                    related.setSound_file(json_data.getString("sound_file"));
                    related.setCreated_at(json_data.getString("created_at"));
                    related.setUpdated_at(json_data.getString("updated_at"));
                    relatedList.add(related);
                }
            }catch(Exception ex){
                Log.e("log_tag", "Error getJSONfromURL "+ex.toString());
            }

            // Bound even when parsing failed, so the list shows whatever was added before the
            // error, possibly nothing.
            SignerSoundAdapter signerSoundAdapter= new SignerSoundAdapter(SingerProfileActivity.this, relatedList);
            related_listview.setAdapter(signerSoundAdapter);

            related_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent intent= new Intent();
                    if(SDK_VERSION >= Build.VERSION_CODES.HONEYCOMB) {
                        intent.setClass(SingerProfileActivity.this, SoundDetailActivity.class);
                    }
                    else{
                        intent.setClass(SingerProfileActivity.this, OldSoundDetailActivity.class);
                    }
                    // The file names in Related are raw, so the base paths are added here.
                    // singer_name comes from this screen's own extras rather than from the row.
                    intent.putExtra("image", "http://media.example/uploads/sounds/"+relatedList.get(position).getHeadshot());
                    intent.putExtra("sound", "http://media.example/uploads/sound/"+relatedList.get(position).getSound_file());
                    intent.putExtra("number", relatedList.get(position).getIrancell());
                    intent.putExtra("singer_id", relatedList.get(position).getSinger_id());
                    intent.putExtra("sound_id", relatedList.get(position).getId());
                    intent.putExtra("singer_name", bundle.getString("name"));
                    intent.putExtra("title", relatedList.get(position).getTitle());
                    startActivity(intent);
                }
            });
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the shared static player and then seeks it to its duration when the screen leaves
        // view.
        if (SignerSoundAdapter.mPlayer!=null) {
            SignerSoundAdapter.mPlayer.stop();
            SignerSoundAdapter.mPlayer.seekTo(SignerSoundAdapter.mPlayer.getDuration());
        }
    }
}
