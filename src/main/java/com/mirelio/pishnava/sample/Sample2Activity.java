/*
 * Sample screen that binds its layout to the player view model from PlayerActivity. Tapping the
 * play button hands a fixed two-song list to the inherited play method. The song-change and
 * playback-state callbacks only pass through to the base class, so playback handling stays there.
 */
package com.mirelio.pishnava.sample;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ActivitySample2Binding;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class Sample2Activity extends PlayerActivity {
    private static final String TAG = Sample2Activity.class.getName();
    private ActivitySample2Binding binding;
    private ASong mCurrentSong;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // Inflates the layout, sets it as the content view and returns the generated binding in
         // one call, so the view model can be attached on the next line.
         binding = DataBindingUtil.setContentView(this,R.layout.activity_sample2);
         // The layout's bindings read their values from the player view model that the base
         // activity supplies.
         binding.setViewmodel(getPlayerViewModel());

        // The list is built inside the handler, so each tap passes newly created song objects to
        // play, never the ones from an earlier tap.
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ASong> list = new ArrayList<>();
                // Anonymous song with fixed values; getType and getUrl return null, so anything
                // reading them from this entry gets null.
                list.add(new ASong() {
                    @Override
                    public int getId() {
                        return 1;
                    }

                    @Override
                    public String getName() {
                        return "test";
                    }

                    @Override
                    public String getFeatureAvatar() {
                        return "https://thesocietypages.org/socimages/files/2009/05/vimeo.jpg";
                    }

                    @Override
                    public String getSource() {
                        return "http://sv.blogmusic.ir/myahang/Mohsen-Chavoshi-Khouzestan.mp3";
                    }

                    @Override
                    public String getSingerName() {
                        return "singer";
                    }

                    @Override
                    public Type getType() {
                        return null;
                    }

                    @Override
                    public String getUrl() {
                        return null;
                    }

                    @Override
                    public String getCategory() {
                        return "category";
                    }
                });
                // Second entry, with id 2; play receives the songs in insertion order, id 1 first.
                list.add(new ASong() {
                    @Override
                    public int getId() {
                        return 2;
                    }

                    @Override
                    public String getName() {
                        return "test1";
                    }

                    @Override
                    public String getFeatureAvatar() {
                        return "https://i.pinimg.com/originals/f9/77/67/f97767b7a3294695cdf1f14b47f040d4.png";
                    }

                    @Override
                    public String getSource() {
                        return "https://myringtone.ir/download/MyRingtone.IR_1510309388_7900.mp3";
                    }

                    @Override
                    public String getSingerName() {
                        return "singer1";
                    }

                    @Override
                    public Type getType() {
                        return null;
                    }

                    @Override
                    public String getUrl() {
                        return null;
                    }

                    @Override
                    public String getCategory() {
                        return "category1";
                    }
                });
                // play is inherited from PlayerActivity and receives the whole list.
                play(list);
            }
        });
    }


    @Override
    public void onSongChanged(ASong song) {
        super.onSongChanged(song);
    }

    @Override
    public void onPlaybackStateChanged(ASong aSong, PlaybackState playbackState) {
        super.onPlaybackStateChanged(aSong, playbackState);
    }
}
