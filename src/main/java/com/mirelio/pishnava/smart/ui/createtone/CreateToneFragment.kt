/*
 * Plays a song and lets the user mark a start and an end section on a custom seekbar. A view model
 * drives the screen by calling the navigator methods this fragment implements. Each onStart hands
 * the view model the song, the player view model, this fragment and the result listener.
 * onViewInitialized then starts playback, binds both view models, forwards seekbar progress and
 * runs the actions the view model posts. The section bounds live on the seekbar, and only the
 * step-wise start and end changes copy the new bound back to the view model.
 */
package com.mirelio.pishnava.smart.ui.createtone

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.support.v7.widget.CardView
import android.widget.Button
import android.widget.LinearLayout

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.FragmentCreateToneBinding
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.ActionAnalyse
import com.mirelio.pishnava.utils.Tutorial
import com.mirelio.pishnava.utils.longToast
import com.mirelio.pishnava.views.CustomSeekbar

import javax.inject.Inject
import com.mirelio.pishnava.utils.withArgs
import org.parceler.Parcels

class CreateToneFragment : BaseFragment<CreateToneViewModel, FragmentCreateToneBinding>(),
    CreateToneNavigator {

    companion object {

        val TAG = "CreateToneFragment"
        val FRAGMENT_NAME = "CreateToneFragment"

        /**
         * The song travels in the fragment's argument bundle, so a restored fragment has it too;
         * the listener is kept in a field on this instance.
         */
        fun newInstance(song: Song, resultListener: ResultListener): CreateToneFragment {
            val createFragment = CreateToneFragment().withArgs { putParcelable(Song::class.java.simpleName, Parcels.wrap(song)) }
            createFragment.resultListener = resultListener
            return createFragment
        }
    }

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel

    /**
     * Read on first use from the key that newInstance writes, so a restored fragment gets the same
     * song back.
     */
    private val song: Song? by lazy { Parcels.unwrap<Song>(arguments?.getParcelable(Song::class.java.simpleName)) }
    override val layoutId: Int = R.layout.fragment_create_tone

    /**
     * These fields are set again on every start, so after a restore the view model has its song
     * and navigator back; resultListener can then be null because it is not in the bundle.
     */
    override fun onStart() {
        viewModel.song.value = song
        viewModel.playerViewModel = playerViewModel
        viewModel.navigator = this
        viewModel.resultListener = resultListener
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentCreateToneBinding) {

        super.onViewInitialized(binding)
        playerViewModel.play(song)
        binding.viewmodel = viewModel
        binding.playerviewmodel = playerViewModel
        binding.seekbar.setOnSeekBarChangeListener(object :
            CustomSeekbar.Listener {
            override fun onStartTrackingTouch(seekBar: CustomSeekbar?) {

            }

            override fun onStopTrackingTouch(seekBar: CustomSeekbar?) {

            }

            override fun onProgressChanged(seekBar: CustomSeekbar?, progress: Int, fromUser: Boolean) {
                viewModel.onSeekBarChanged(progress, fromUser)
            }
        })
        // Each posted value is an action that takes the activity; a null value is skipped, and
        // tying the observer to viewLifecycleOwner stops delivery once the view is gone.
        viewModel.uiActionLiveData.observe(viewLifecycleOwner, Observer {
            it?.invoke(requireActivity())
        })
        prepareTutorial()
    }

    /**
     * Records a created tone with ActionAnalyse under the event name shown and the song's id.
     */
    override fun sendUserCreatedTone(song: Song) {

        ActionAnalyse.with(context).productAction(
            activity,
            "smart_create_tone",
            song.id
        )
    }

    /**
     * The material alert theme is applied only on Lollipop and later; confirming presses back,
     * which leaves the screen.
     */
    override fun showAttentionDialog() {
        val dalog =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) AlertDialog.Builder(
                context,
                android.R.style.Theme_Material_Dialog_Alert
            )
            else AlertDialog.Builder(context)
        dalog.setMessage(R.string.smart_pishvaz_submited_text)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                activity?.onBackPressed()
            }
            .show()
    }

    /**
     * OK hands the reset to the view model; cancel only closes the dialog.
     */
    override fun showResetDialog() {
        val builder = AlertDialog.Builder(activity ?: throw NullPointerException())
        builder.setMessage(getString(R.string.atten_reset_create_tone))
        builder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.reset()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Moves the thumb back to the current section start.
     */
    override fun changeProgress(prg: Int?) {
        binding.seekbar.progress = binding.seekbar.sectionStart
    }

    override fun showMessage(msg: String?) {

        activity?.longToast(msg)
    }

    /**
     * Sets both bounds to 0.
     */
    override fun clearSection() {
        binding.seekbar.sectionStart = 0
        binding.seekbar.sectionEnd = 0
    }

    /**
     * The start bound takes the thumb's current position.
     */
    override fun selectStartSection() {

        binding.seekbar.sectionStart = binding.seekbar.progress
    }

    /**
     * sec may be negative; a move below 0 is refused, so a start of 3 with sec -5 (giving -2)
     * leaves the bound unchanged.
     */
    override fun changeStartSection(sec: Int) {

        if (binding.seekbar.sectionStart + sec >= 0) {
            binding.seekbar.sectionStart =
                    binding.seekbar.sectionStart + sec
            viewModel.sectionStart = binding.seekbar.sectionStart
        }
    }

    override fun selectEndSection() {
        binding.seekbar.sectionEnd = binding.seekbar.progress
    }

    /**
     * Nothing happens until the player reports a duration; with a duration of 30 and an end of 28,
     * sec 5 gives 33, so the bound stays at 28.
     */
    override fun changeEndSection(sec: Int) {

        playerViewModel.getSongDuration().value?.let {
            if (binding.seekbar.sectionEnd + sec <= it) {

                binding.seekbar.sectionEnd =
                        binding.seekbar.sectionEnd + sec
                viewModel.sectionEnd = binding.seekbar.sectionEnd
            }
        }
    }

    /**
     * view!! needs the view to exist, which holds when this is called from onViewInitialized; the
     * seven controls are given to Tutorial in this order.
     */
    private fun prepareTutorial() {
        Tutorial.prepareCustomePishvaz(
            activity,
            view!!.findViewById<CardView>(R.id.crd_select),
            view!!.findViewById<CardView>(R.id.crd_start),
            view!!.findViewById<CardView>(R.id.crd_end),
            view!!.findViewById<LinearLayout>(R.id.lay_correct_select),
            view!!.findViewById<LinearLayout>(R.id.ll_seek_control),
            view!!.findViewById<CardView>(R.id.cd_reset),
            view!!.findViewById<Button>(R.id.btn_submit)
        )
    }

    /**
     * Copied into the view model on each onStart; it stays null unless newInstance set it.
     */
    var resultListener: ResultListener? = null

    interface ResultListener {
        fun onComplete()
    }
}
