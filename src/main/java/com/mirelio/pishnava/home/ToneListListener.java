/*
 * Callbacks that a tone list uses to report a tapped, played or paused tone.
 */
package com.mirelio.pishnava.home;

import com.mirelio.pishnava.data.entity.Tone;

public interface ToneListListener {
    void onToneClicked(Tone Tone);
    void onTonePlay(Tone Tone);
    void onTonePause(Tone Tone);
}
