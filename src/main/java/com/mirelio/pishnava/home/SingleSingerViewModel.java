/*
 * Shows one featured singer from a HomeRow: setData takes the first singer in the row's product,
 * copies its like, dislike and formatted purchase counts into public observable fields, and
 * notifies bindings. Clicks go to the SingerListener with that singer when one is set.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.search.SingerListener;
import com.mirelio.pishnava.utils.Constants;

public class SingleSingerViewModel extends BaseObservable {
    public final ObservableField<Singer> singer = new ObservableField<>();
    public final ObservableField<Integer> numberLike = new ObservableField<>();
    public final ObservableField<Integer> numberDislike = new ObservableField<>();
    public final ObservableField<String> numberBought = new ObservableField<>();
    private SingerListener mNavigator;


    public void setNavigator(SingerListener navigator) {
        this.mNavigator = navigator;
    }

    public void setData(HomeRow data) {
        // An empty singer list returns early, leaving the fields as any earlier call set them and
        // skipping notifyChange.
        if (data.getProduct().getDataAsSinger().isEmpty())
            return;
        singer.set(data.getProduct().getDataAsSinger().get(0));
        numberLike.set(singer.get().getRate().getLike());
        numberDislike.set(singer.get().getRate().getDislike());
        numberBought.set(Constants.getNumberFormatted(Long.valueOf(singer.get().getBought())));
        notifyChange();
    }


    public void onClicked() {
        if (mNavigator == null)
            return;
        mNavigator.onSingerClicked(singer.get());
    }

}
