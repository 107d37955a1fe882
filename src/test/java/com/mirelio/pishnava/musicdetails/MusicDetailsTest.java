/*
 * Tests MusicDetailsActivity, opened with a tone's server URL in the SONG_URL extra, whose content
 * is a data-bound fragment in music_details_container. The static helpers open, details and
 * bindingOf are shared with ActivateToneTest and GiftTest. The main test runs preview, like, a
 * repeated like, dislike, favourite on and off, a related tone and the singer link in order, each
 * checked against the server's account record; the other checks that liking while logged out opens
 * login and sends no vote.
 */
package com.mirelio.pishnava.musicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.FragmentMusicDetailsBinding;
import com.mirelio.pishnava.singer.SingerActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Tone details: preview, like, dislike, favourite, related tones, the singer. */
public class MusicDetailsTest extends ClassicScreenTest {

    static MusicDetailsActivity open(String tonePath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicDetailsActivity.class)
                .putExtra(MusicDetailsActivity.SONG_URL, url(tonePath));
        return Robolectric.buildActivity(MusicDetailsActivity.class, intent).setup().get();
    }

    static View details(MusicDetailsActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.music_details_container);
        // Null until the fragment is added and has a view, so waits can poll this before calling
        // bindingOf.
        return fragment == null ? null : fragment.getView();
    }

    static FragmentMusicDetailsBinding bindingOf(MusicDetailsActivity activity) {
        return DataBindingUtil.getBinding(details(activity));
    }

    @Test
    public void detailsPreviewLikeDislikeFavouriteRelatedAndSinger() {
        logIn();
        MusicDetailsActivity activity = open("api/tones/1/");
        waitFor(() -> details(activity) != null && "باران".contentEquals(bindingOf(activity).name.getText()));
        FragmentMusicDetailsBinding binding = bindingOf(activity);
        assertTrue(textOf(binding.getRoot()).contains("4110101"));

        binding.fabPlay.performClick();
        idle();
        // Play queues this tone, id 1, as the only item.
        assertEquals(Collections.singletonList(1), queueIds());

        binding.llLike.performClick();
        waitFor(() -> Integer.valueOf(1).equals(backend.account(PHONE).votes.get("tone:1")));
        waitFor(() -> textOf(binding.llLike).contains("13"));
        // a second like changes no count (its request runs on this thread, so it has come back on return)
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        binding.llLike.performClick();
        RxJavaPlugins.setIoSchedulerHandler(null);
        idle();
        assertTrue(textOf(binding.llLike).contains("13"));

        ViewGroup likeDislike = binding.llLikeDislike;
        // The second child of the like/dislike row is the dislike button, which turns the stored
        // vote to -1.
        likeDislike.getChildAt(1).performClick();
        waitFor(() -> Integer.valueOf(-1).equals(backend.account(PHONE).votes.get("tone:1")));

        binding.fabFav.performClick();
        waitFor(() -> backend.account(PHONE).favouriteTones.contains(1) && binding.getViewmodel().getIsUserFavorite());
        binding.fabFav.performClick();
        waitFor(() -> !backend.account(PHONE).favouriteTones.contains(1));

        // related: same singer or same category
        waitFor(() -> binding.recyclerRelated.getAdapter().getItemCount() == 4);
        // A related tone replaces the details fragment, so the wait needs a new binding that shows
        // its name.
        clickInList(binding.recyclerRelated, "Sunrise");
        waitFor(() -> details(activity) != null && bindingOf(activity) != binding
                && "Sunrise".contentEquals(bindingOf(activity).name.getText()));

        bindingOf(activity).artistName.performClick();
        Intent singer = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingerActivity.class.getName(), singer.getComponent().getClassName());
        // The singer screen gets the singer's API URL in the singer.url extra.
        assertEquals(url("api/singers/3/"), singer.getStringExtra("singer.url"));
    }

    @Test
    public void likingLoggedOutAsksToLogInAndSendsNothing() {
        MusicDetailsActivity activity = open("api/tones/2/");
        waitFor(() -> details(activity) != null && "دریا".contentEquals(bindingOf(activity).name.getText()));
        bindingOf(activity).llLike.performClick();
        idle();
        Fragment login = activity.getSupportFragmentManager().findFragmentById(R.id.music_details_container)
                .getChildFragmentManager().findFragmentByTag(com.mirelio.pishnava.register.RegisterDialogFragment.FRAGMENT_NAME);
        assertTrue(login != null && login.isAdded());
        // No account holds a vote for tone 2, so nothing was sent.
        assertFalse(backend.accounts().stream().anyMatch(a -> a.votes.containsKey("tone:2")));
    }
}
