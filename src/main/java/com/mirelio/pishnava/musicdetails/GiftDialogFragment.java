/*
 * Shows a title-less dialog that sends a tone as a gift to a phone number. newInstance wraps the
 * Tone with Parceler into the arguments, and onViewCreated unwraps it into an anonymous
 * GiftViewModel. That view model's handlers validate the typed number or open the system contact
 * picker. A picked contact comes back through onActivityResult, is normalised and is written into
 * the phone field. The outcome of the request returns through the GiftNavigator methods, which
 * show a toast and, on success, dismiss the dialog.
 */
package com.mirelio.pishnava.musicdetails;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.DialogFragGiftBinding;

import org.parceler.Parcels;

public class GiftDialogFragment extends DialogFragment implements GiftNavigator {
    private final static String TAG = GiftDialogFragment.class.getName();
    public static final String FRAGMENT_NAME = GiftDialogFragment.class.getSimpleName();
    /**
     * startActivityForResult in onSelectContactClick and the case in onActivityResult must use
     * this same value.
     */
    public final int REQUEST_SELECT_CONTACT_CODE = 11;
    private DialogFragGiftBinding binding;
    private GiftViewModel viewmodel;
    private ProgressDialog progressDialog;

    public static GiftDialogFragment newInstance(Tone tone) {
        Bundle args = new Bundle();
        // The key is the simple class name of Tone, and onViewCreated reads the tone back with the
        // same key.
        args.putParcelable(Tone.class.getSimpleName(), Parcels.wrap(tone));
        GiftDialogFragment fragment = new GiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set, so it is done here on the
        // newly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view itself.
        binding = DialogFragGiftBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Repository repository = new Repository(getContext(), MyApplication.getInstance().getApiService());
        // A fresh Repository and view model are built for each fragment view. The anonymous
        // subclass lets the click handlers reach this fragment's binding, getString and
        // startActivityForResult.
        viewmodel = new GiftViewModel(getContext(),
                Parcels.<Tone>unwrap(getArguments().getParcelable(Tone.class.getSimpleName())),
                repository,
                MyApplication.getInstance().getPrefManager()) {
            @Override
            public void onSubmitClick() {
                String phone = binding.giftPhoneEdittext.getText().toString();
                // An empty number is rejected. Any other number must match the pattern before it
                // goes to gift() as typed.
                if (TextUtils.isEmpty(phone)) {
                    setPhoneError(getString(R.string.register_error_phone_empty));
                    return;
                } else {
                    // For example, "09121234567" passes as 0, 9, 1 and eight digits, and
                    // "989121234567" passes with the 98 prefix. "9121234567" fails because it has
                    // no prefix, and "09421234567" fails because 4 is not an allowed third digit.
                    if (!phone.matches("^(98|0)9[01239]\\d{8}$")) {
                        setPhoneError(getString(R.string.register_error_phone_incorrect));
                        return;
                    }
                }
                gift(phone);
            }

            @Override
            public void onSelectContactClick() {
                Intent phoneBook = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(phoneBook, REQUEST_SELECT_CONTACT_CODE);
            }

            @Override
            public void onBackClicked() {

            }
        };
        viewmodel.setNavigator(this);
        binding.setViewmodel(viewmodel);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_SELECT_CONTACT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Cursor cursor = null;
                    try {
                        Uri result = data.getData();
                        cursor = getContext().getContentResolver().query(result, null, null, null, null);
                        cursor.moveToFirst();
                        // "data1" and "display_name" are the raw column names behind Phone.NUMBER
                        // and Phone.DISPLAY_NAME for the picked phone row.
                        int phoneIndex = cursor.getColumnIndex("data1");
                        int nameIndex = cursor.getColumnIndex("display_name");
                        String phone = cursor.getString(phoneIndex);
                        String name = cursor.getString(nameIndex);
                        // Strips the number toward digits the pattern accepts, so "+98 912 123
                        // 4567" becomes "989121234567". Dashes or parentheses are kept and will
                        // fail validation on submit.
                        if (phone.contains("+")) {
                            phone = phone.replace("+", "");
                        }
                        phone = phone.replace(" ", "");
                        binding.giftPhoneEdittext.setText(phone);
                    } catch (Exception e) {
                        // A failure while reading the contact is only printed, and the phone field
                        // stays unchanged.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    // A cancelled pick also lands here and is only logged.
                    Log.e(TAG, "Not able to pick contact");
                }
                break;


        }
    }

    @Override
    public void onSuccessGift() {
        Toast.makeText(getContext(), R.string.gift_success_message, Toast.LENGTH_LONG).show();
        this.dismiss();
    }

    @Override
    public void onErrorGift(String message) {
        // On error the dialog stays open, so the user can edit the number and submit again.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any gift request still in flight.
        viewmodel.onDestroy();

    }
}
