/*
 * Builds the shared screen behaviour for the login-area fragments: it inflates a configurable
 * layout, reads its launch arguments, sets the visibility of the header and tail controls for the
 * requested action, and wires their clicks. setUI is the entry point once the view exists. It
 * stores the host activity and the argument values in public fields, then picks one of the setUI*
 * layout variants and finally attaches click listeners in setUIBottom. procLoginTask sends a login
 * request and turns each response code into a call on a ProcessLoginListener, refreshing the token
 * and retrying when asked. resultSender reports outcomes through a local broadcast, and almost
 * every framework call goes through a dispatcher with a selector constant and an Object[] of
 * arguments.
 */
package com.pellelia.kbinsure.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.data.ResponseResultCode;
import com.pellelia.kbinsure.data.SmplAuthCfcd;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ApiCallDispatcher;
import unnamed.ApiRequest;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.AuthRequestData;
import unnamed.AuthValidEntry;
import unnamed.EncodedConfigHolder;
import unnamed.HttpRequestTask;
import unnamed.LibraryCallDispatcher;
import unnamed.LoginResponse;
import unnamed.SiteConfig;
import unnamed.StringDecoder;

/**
 * Subclasses supply behaviour by overriding the hook methods setUICommon, emergencyContact,
 * actionBackButton and actionCloseButton; each hook is called from setUI or from the click
 * listener built in setUIBottom.
 */
public class CommonFragment extends Fragment implements Serializable {

    /**
     * Holds the fully qualified class name. It is a public, non-final instance field, so a
     * subclass instance still reports this class's name unless it reassigns the field.
     */
    public String TAG = CommonFragment.class.getName();

    /**
     * Receives the outcome of procLoginTask. Exactly one method is called for response codes 0, 1
     * and 2; code 4 calls none of them and retries the request instead.
     */
    public interface ProcessLoginListener extends Serializable {
        void onSuccess(LoginResponse response);

        /**
         * Does nothing by default, so an implementer that overrides only onSuccess never sees
         * failures. The message is never null when procLoginTask calls this, because it falls back
         * to a string resource.
         */
        default void onFailure(LoginResponse loginResponse, String message) {
        }

        /**
         * Also empty by default. procLoginTask always passes a non-empty fallback or the server
         * message.
         */
        default void onTimeout(String message) {
        }
    }


    /**
     * Set in onCreateView and read by every setUI* method. Those methods test it for null and
     * silently do nothing when it is unset, so setUI has to run after onCreateView.
     */
    public View rootView;
    /**
     * Filled by setUI from the fragment arguments. It stays unchanged when the fragment has no
     * arguments.
     */
    public String callbackUrl;
    /**
     * Read from the arguments by setUI through the GET_SERIALIZABLE selector and cast to
     * AuthRequestData; a stored value of another type makes that cast throw.
     */
    public AuthRequestData reqSignData;
    /**
     * Host activity set by setUI. onCreateView prefers it over getActivity(), and resultSender
     * uses only this field, so a broadcast sent before setUI passes null.
     */
    public FragmentActivity activity;

    /**
     * String array from the arguments. When it holds enough entries, setUI copies one of them into
     * the app's certificate data as the body message.
     */
    public String[] params;

    /**
     * Action string from the arguments that decides which setUI* variant setUI applies. When no
     * arguments exist it keeps its previous value, null on a fresh instance.
     */
    public String mAction;

    /**
     * Layout resource inflated in onCreateView. The default is R.layout.guest.
     */
    public int layout = R.layout.guest;

    /**
     * Has an effect only when called before onCreateView runs, because the layout id is read just
     * once, during inflation.
     */
    public void initialize(int layout_) {
        layout = layout_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The attachToRoot flag comes from parsing a decoded string and comparing it with 1. A
            // non-numeric decoded string makes parseInt throw NumberFormatException, which the
            // catch block rethrows.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1;
            // The argument array has length 3 or 4 depending on the comparison. The three
            // assignments below each pick their slot through a similar comparison, so the slot
            // order depends on those parsed values rather than on fixed positions.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeB(new byte[]{}, -1524444009, -1875435721, 494441891, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = layout;
            inflateArgs[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeA(1774257535, 1344871056, new byte[]{}, false)) <= 3 ? 2 : 3] = attachToRoot;
            // The inflater, the layout, the container and the flag go to LibraryCallDispatcher
            // under the INFLATE selector. The result is cast to View and kept in rootView for the
            // setUI* methods.
            rootView = (View) LibraryCallDispatcher.dispatch(inflater, LibraryCallDispatcher.INFLATE, inflateArgs);
            // Runs app-wide initialisation with the activity given to setUI when one is set,
            // otherwise with the attached activity. The view is already stored in rootView before
            // this runs.
            AppInitializer.initialize(activity == null ? getActivity() : activity);
            return rootView;
        } catch (Throwable e) {
            // Any failure, checked or not, leaves onCreateView unchanged through rethrow and is
            // not wrapped.
            throw rethrow(e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Sends the attached activity through the FINISH selector with an argument array of length 0
     * or 1. setUIBottom's listener calls this for header_left_btn clicks, and a subclass can
     * override it.
     */
    public void actionBackButton() {
        try {
            LibraryCallDispatcher.dispatch(getActivity(), LibraryCallDispatcher.FINISH, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same dispatch as actionBackButton. The listener calls it for header_right_btn clicks, so the
     * two buttons can be given different behaviour by overriding only one of them.
     */
    public void actionCloseButton() {
        try {
            LibraryCallDispatcher.dispatch(getActivity(), LibraryCallDispatcher.FINISH, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Called by the setUIBottom listener when tail_shake_box is clicked. The base version is
     * empty, so that click has no effect unless a subclass overrides this.
     */
    public void emergencyContact() {
    }

    /**
     * Called by setUI before the action-specific variant. Because the base version is empty, an
     * override can prepare views that the later variant then shows or hides.
     */
    public void setUICommon() {

    }


    /**
     * Fallback variant that setUI applies when mAction matches none of its three literals. It
     * hides the header-left control (visibility 4 or 5; 4 is View.INVISIBLE), shows
     * header_right_btn, and sets tail_other_login and tail_shake_box to GONE.
     */
    public void setUIAuth() {
        try {
            if (rootView != null) {

                // The wrapper id is R.id.header_left_btn or R.id.header_layout_inc, chosen by
                // comparing a parsed decoded value with a resource-sized constant.
                int headerLeftWrapId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                Object[] headerLeftWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                headerLeftWrapArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftWrapId;
                View headerHeftWrap = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftWrapArgs);
                // Only when the wrapper view exists is the inner header-left view looked up and
                // given its visibility, so a layout without the header is left untouched.
                if (headerHeftWrap != null) {
                    int headerLeftId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362804 ? R.id.header_left_btn_img : R.id.header_left_btn;
                    Object[] headerLeftArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    headerLeftArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftId;
                    View headerHeft = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftArgs);
                    // The visibility is 4 or 5 depending on the comparison. 4 equals
                    // View.INVISIBLE, which keeps the space the view takes in the layout.
                    int visibility = Integer.parseInt(StringDecoder.decodeA(-1735318798, 480884329, new byte[]{}, false)) <= 5 ? 4 : 5;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = visibility;
                    LibraryCallDispatcher.dispatch(headerHeft, LibraryCallDispatcher.SET_VISIBILITY, visibilityArgs);
                }

                // Presence is tested with header_right_btn or header_right_btn_img, whichever the
                // comparison picks. Visibility is then always set on header_right_btn, looked up
                // again below.
                View headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{(Integer.parseInt(StringDecoder.decodeA(-1183658992, new byte[]{}, 208105721, false)) <= 2131362813) ? R.id.header_right_btn : R.id.header_right_btn_img});
                if (headerRight != null) {
                    // The dispatch result is passed on without a null check, so a layout that has
                    // the tested id but lacks header_right_btn sends a null view to
                    // SET_VISIBILITY.
                    headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.header_right_btn});
                    LibraryCallDispatcher.dispatch(headerRight, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                }

                // Each tail control is looked up once to test it exists and looked up again before
                // it is changed; a missing control is skipped.
                View toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                if (toggleButton != null) {
                    toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                    LibraryCallDispatcher.dispatch(toggleButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }
                // GONE removes tail_shake_box from the layout entirely, unlike INVISIBLE, so the
                // tail area takes up less space in this variant.
                View emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                if (emergencyButton != null) {
                    emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                    LibraryCallDispatcher.dispatch(emergencyButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Applied when mAction equals the second literal setUI tests. Unlike the other variants it
     * shows both tail_other_login and tail_shake_box, and it sets header_right_btn to INVISIBLE.
     */
    public void setUILogin() {
        try {
            if (rootView != null) {

                int headerLeftWrapId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362804 ? R.id.header_left_btn_img : R.id.header_left_btn;
                Object[] headerLeftWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                headerLeftWrapArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftWrapId;
                // Here the presence test and the inner lookup use the same choice,
                // R.id.header_left_btn_img or R.id.header_left_btn, so the view that is tested is
                // the view that is changed.
                if (LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftWrapArgs) != null) {
                    int headerLeftId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362804 ? R.id.header_left_btn_img : R.id.header_left_btn;
                    Object[] headerLeftArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    headerLeftArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftId;
                    View view = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftArgs);
                    int visibility = Integer.parseInt(StringDecoder.decodeA(-1735318798, 480884329, new byte[]{}, false)) <= 5 ? 4 : 5;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = visibility;
                    LibraryCallDispatcher.dispatch(view, LibraryCallDispatcher.SET_VISIBILITY, visibilityArgs);
                }

                // The presence test uses header_right_btn or header_offset, chosen by the
                // comparison, but the change below always targets header_right_btn.
                View headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{(Integer.parseInt(StringDecoder.decodeA(-1183658992, new byte[]{}, 208105721, false)) > 2131362811) ? R.id.header_right_btn : R.id.header_offset});
                if (headerRight != null) {
                    headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.header_right_btn});
                    // INVISIBLE keeps the right header slot's width, so the header layout does not
                    // shift between variants.
                    LibraryCallDispatcher.dispatch(headerRight, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
                }

                View toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                if (toggleButton != null) {
                    toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                    // tail_other_login and tail_shake_box are made VISIBLE only in this variant;
                    // every other setUI* method sets them to GONE.
                    LibraryCallDispatcher.dispatch(toggleButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                }
                View emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                if (emergencyButton != null) {
                    emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                    LibraryCallDispatcher.dispatch(emergencyButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Applied when mAction equals the first literal setUI tests. It hides the header-left control,
     * sets header_right_btn to INVISIBLE and sets both tail controls to GONE.
     */
    public void setUIRegistration() {
        try {
            if (rootView != null) {

                int headerLeftWrapId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362804 ? R.id.header_left_btn_img : R.id.header_left_btn;
                Object[] headerLeftWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                headerLeftWrapArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftWrapId;
                View headerHeftWrap = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftWrapArgs);
                if (headerHeftWrap != null) {
                    int headerLeftId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362804 ? R.id.header_left_btn_img : R.id.header_left_btn;
                    Object[] headerLeftArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    headerLeftArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftId;
                    View headerHeft = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftArgs);
                    int visibility = Integer.parseInt(StringDecoder.decodeA(-1735318798, 480884329, new byte[]{}, false)) <= 5 ? 4 : 5;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = visibility;
                    LibraryCallDispatcher.dispatch(headerHeft, LibraryCallDispatcher.SET_VISIBILITY, visibilityArgs);
                }

                View headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{(Integer.parseInt(StringDecoder.decodeA(-1183658992, new byte[]{}, 208105721, false)) > 2131362811) ? R.id.header_right_btn : R.id.header_offset});
                if (headerRight != null) {
                    headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.header_right_btn});
                    LibraryCallDispatcher.dispatch(headerRight, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
                }

                View toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                if (toggleButton != null) {
                    toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                    LibraryCallDispatcher.dispatch(toggleButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }

                View emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                if (emergencyButton != null) {
                    emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                    LibraryCallDispatcher.dispatch(emergencyButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same visible result as setUIRegistration, but the header-left lookups use
     * R.id.header_left_btn or R.id.header_layout_inc instead of the _img variant.
     */
    public void setUIReRegistration() {
        try {
            if (rootView != null) {

                int headerLeftWrapId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                Object[] headerLeftWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                headerLeftWrapArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftWrapId;
                View headerHeftWrap = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftWrapArgs);
                if (headerHeftWrap != null) {
                    int headerLeftId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                    Object[] headerLeftArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    headerLeftArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftId;
                    View headerHeft = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftArgs);
                    int visibility = Integer.parseInt(StringDecoder.decodeA(-1735318798, 480884329, new byte[]{}, false)) <= 5 ? 4 : 5;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = visibility;
                    LibraryCallDispatcher.dispatch(headerHeft, LibraryCallDispatcher.SET_VISIBILITY, visibilityArgs);
                }

                View headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{(Integer.parseInt(StringDecoder.decodeA(-1183658992, new byte[]{}, 208105721, false)) > 2131362811) ? R.id.header_right_btn : R.id.header_offset});
                if (headerRight != null) {
                    headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.header_right_btn});
                    LibraryCallDispatcher.dispatch(headerRight, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
                }

                View toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                if (toggleButton != null) {
                    toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                    LibraryCallDispatcher.dispatch(toggleButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }

                View emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                if (emergencyButton != null) {
                    emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                    LibraryCallDispatcher.dispatch(emergencyButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Applied when mAction equals the third literal setUI tests. It shows header_right_btn, hides
     * both tail controls and chooses the header-left visibility from a different pair of values.
     */
    public void setUISecession() {
        try {
            if (rootView != null) {

                int headerLeftWrapId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                Object[] headerLeftWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                headerLeftWrapArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftWrapId;
                View headerHeftWrap = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftWrapArgs);
                if (headerHeftWrap != null) {
                    int headerLeftId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                    Object[] headerLeftArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    headerLeftArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftId;
                    View headerHeft = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftArgs);
                    // Unlike the other variants, the value here is 4 or 3 depending on whether the
                    // parsed number is above 3.
                    int visibility = Integer.parseInt(StringDecoder.decodeA(-1735318798, 480884329, new byte[]{}, false)) > 3 ? 4 : 3;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = visibility;
                    LibraryCallDispatcher.dispatch(headerHeft, LibraryCallDispatcher.SET_VISIBILITY, visibilityArgs);
                }

                // header_right_btn ends VISIBLE here, as in setUIAuth, so both of these variants
                // offer the close action that the setUIBottom listener routes to
                // actionCloseButton.
                View headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{(Integer.parseInt(StringDecoder.decodeA(-1183658992, new byte[]{}, 208105721, false)) > 2131362811) ? R.id.header_right_btn : R.id.header_offset});
                if (headerRight != null) {
                    headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.header_right_btn});
                    LibraryCallDispatcher.dispatch(headerRight, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                }

                View toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                if (toggleButton != null) {
                    toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                    LibraryCallDispatcher.dispatch(toggleButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }

                View emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                if (emergencyButton != null) {
                    emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                    LibraryCallDispatcher.dispatch(emergencyButton, LibraryCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Called last by setUI, after the visibility pass. It attaches one shared listener to every
     * control it finds, so hiding a control does not remove its listener.
     */
    public void setUIBottom() {
        try {
            if (rootView != null) {
                // One listener instance serves every control and tells them apart by view id, so a
                // new control needs both a branch here and an attachment below.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The clicked view's id is read through the GET_ID selector and
                            // unboxed from Integer; a null return would throw on unboxing.
                            int viewId = (Integer) ApiCallDispatcher.dispatch(view, ApiCallDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeB(260376701, 716135511, -1106362667, new byte[]{}, false)) <= 1 ? 0 : 1]);
                            // header_left_btn calls actionBackButton, header_right_btn calls
                            // actionCloseButton and tail_shake_box calls emergencyContact.
                            // tail_other_login matches no branch, so its click does nothing in
                            // this class.
                            if (viewId == R.id.header_left_btn) {
                                CommonFragment.this.actionBackButton();
                            } else if (viewId == R.id.header_right_btn) {
                                CommonFragment.this.actionCloseButton();
                            } else if (viewId == R.id.tail_shake_box) {
                                CommonFragment.this.emergencyContact();
                            }
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                    }
                };

                // The listener goes on header_left_btn or header_layout_inc, chosen by the
                // comparison. Only a click whose id is header_left_btn reaches actionBackButton.
                int headerLeftWrapId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                Object[] headerLeftWrapArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                headerLeftWrapArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftWrapId;
                if (LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftWrapArgs) != null) {
                    int headerLeftId = Integer.parseInt(StringDecoder.decodeA(-790766807, -1946740698, new byte[]{}, false)) > 2131362802 ? R.id.header_left_btn : R.id.header_layout_inc;
                    Object[] headerLeftArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    headerLeftArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = headerLeftId;
                    View headerHeft = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerLeftArgs);
                    Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                    listenerArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = clickListener;
                    LibraryCallDispatcher.dispatch(headerHeft, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, listenerArgs);
                }

                // The presence test uses header_right_btn or header_right_btn_img, while the
                // listener is always attached to header_right_btn.
                int headerRightId = Integer.parseInt(StringDecoder.decodeA(-1183658992, new byte[]{}, 208105721, false)) <= 2131362813 ? R.id.header_right_btn : R.id.header_right_btn_img;
                Object[] headerRightArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                // The slot index here is written directly as 0. The array length still comes from
                // the comparison, so a length of 0 would make this assignment throw
                // ArrayIndexOutOfBoundsException.
                headerRightArgs[0] = headerRightId;
                if (LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, headerRightArgs) != null) {
                    View headerRight = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.header_right_btn});
                    LibraryCallDispatcher.dispatch(headerRight, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
                }

                // The shared listener is attached here too, so any click handling for
                // tail_other_login has to come from a subclass replacing this listener after
                // setUI.
                if (LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login}) != null) {
                    View toggleButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_other_login});
                    LibraryCallDispatcher.dispatch(toggleButton, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
                }

                if (LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box}) != null) {
                    View emergencyButton = (View) LibraryCallDispatcher.dispatch(rootView, LibraryCallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tail_shake_box});
                    LibraryCallDispatcher.dispatch(emergencyButton, LibraryCallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{clickListener});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Must run after onCreateView, because every layout method it calls skips its work while
     * rootView is null. It stores the context in the activity field and refreshes the argument
     * fields only when arguments exist.
     */
    public void setUI(FragmentActivity context) {
        try {
            activity = context;
            Bundle bundle = getArguments();
            // Without arguments, mAction, callbackUrl, params and reqSignData keep whatever values
            // they already had, and the action match below sees that old mAction.
            if (bundle != null) {

                String actionKey = StringDecoder.decodeA(new byte[]{}, 2136860285, -1915260285, false);
                Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                actionArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = actionKey;
                // Each argument is fetched under a key produced by StringDecoder. A changed
                // decoder key therefore silently yields null for that field rather than an error.
                mAction = (String) LibraryCallDispatcher.dispatch(bundle, LibraryCallDispatcher.GET_BUNDLE_STRING, actionArgs);

                String callbackUrlKey = StringDecoder.decodeC(-1120474897, -852501453, 666224408, new byte[]{}, -1332705640, false);
                Object[] callbackUrlArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                callbackUrlArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = callbackUrlKey;
                callbackUrl = (String) LibraryCallDispatcher.dispatch(bundle, LibraryCallDispatcher.GET_BUNDLE_STRING, callbackUrlArgs);

                String paramsKey = StringDecoder.decodeB(-521253146, 1785720959, -1905772197, new byte[]{}, false);
                Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                paramsArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = paramsKey;
                // The array is read through GET_STRING_ARRAY and cast to String[]. A value of
                // another type stored under the key makes the cast throw, and the catch rethrows
                // it.
                params = (String[]) LibraryCallDispatcher.dispatch(bundle, LibraryCallDispatcher.GET_STRING_ARRAY, paramsArgs);

                String reqSignDataKey = StringDecoder.decodeB(-1506634746, new byte[]{}, 1552348325, 1425717051, false);
                Object[] reqSignDataArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                reqSignDataArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = reqSignDataKey;
                reqSignData = (AuthRequestData) LibraryCallDispatcher.dispatch(bundle, LibraryCallDispatcher.GET_SERIALIZABLE, reqSignDataArgs);

                // The length must exceed the same value (1 or 0) that is used as the index below.
                // With that value at 1, an array of two elements passes and params[1] becomes the
                // certificate body message, while a one-element array is skipped.
                if ((params != null) && (params.length > (Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0))) {
                    App.getCertData().setBodyMesg(params[(Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0)]);
                }
            }


            // The common hook runs first, so the action-specific variant can override what it sets
            // up.
            setUICommon();

            // The decoded literal is the receiver of the EQUALS call and mAction is its argument.
            // The three literals are tried in order and the first match wins, so their order
            // matters only if two of them are equal.
            if ((Boolean) LibraryCallDispatcher.dispatch(StringDecoder.decodeC(new byte[]{}, -1283372444, -1411077503, -1902327743, -1155557508, false), LibraryCallDispatcher.EQUALS, new Object[]{mAction})) {
                setUIRegistration();
            } else if ((Boolean) LibraryCallDispatcher.dispatch(StringDecoder.decodeB(1479546049, -1539050278, new byte[]{}, 118403402, false), LibraryCallDispatcher.EQUALS, new Object[]{mAction})) {
                setUILogin();
            } else if ((Boolean) LibraryCallDispatcher.dispatch(StringDecoder.decodeB(new byte[]{}, 540689060, 1360994026, -763113441, false), LibraryCallDispatcher.EQUALS, new Object[]{mAction})) {
                setUISecession();
            } else {
                // Any action that is null or unrecognised gets the authentication layout.
                setUIAuth();
            }
            // Listeners are attached whichever variant ran, so the click wiring never depends on
            // mAction.
            setUIBottom();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the fragment on top of the back stack when the stack has entries, otherwise the
     * first non-null, non-hidden fragment the manager holds. It returns null when neither exists.
     */
    public Fragment getCurrentTopFragment(FragmentManager fragmentManager) {
        try {
            // The entry count is unboxed from the dispatcher's Integer result. It is the only
            // thing that decides which lookup strategy runs.
            int fragmentCount = (Integer) EncodedConfigHolder.dispatchLibraryCall(fragmentManager, EncodedConfigHolder.GET_BACK_STACK_ENTRY_COUNT, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0]);
            String tag;
            if (fragmentCount > 0) {
                // The count is reduced by 1 or 0 depending on the comparison. With three entries
                // and a decrement of 1 the index is 2, the most recently added entry; with a
                // decrement of 0 the index would equal the count.
                fragmentCount -= (Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0);
                Object[] entryArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                entryArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = fragmentCount;

                // The back-stack entry's name is used as the tag for findFragmentByTag. This works
                // only if entries were added under the same string as their fragment's tag, and
                // otherwise the result is null.
                tag = (String) EncodedConfigHolder.dispatchLibraryCall((FragmentManager.BackStackEntry) EncodedConfigHolder.dispatchLibraryCall(fragmentManager, EncodedConfigHolder.GET_BACK_STACK_ENTRY_AT, entryArgs), EncodedConfigHolder.GET_NAME, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0]);
                Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                tagArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1] = tag;
                return (Fragment) EncodedConfigHolder.dispatchLibraryCall(fragmentManager, EncodedConfigHolder.FIND_FRAGMENT_BY_TAG, tagArgs);

            } else {


                // With an empty back stack the manager's current fragment list is searched
                // instead. The size is checked first, so an empty list goes straight to the final
                // null.
                List<Fragment> fragmentList = (List<Fragment>) EncodedConfigHolder.dispatchLibraryCall(fragmentManager, EncodedConfigHolder.GET_FRAGMENTS, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0]);
                if ((int) ApiCallDispatcher.dispatch(fragmentList, ApiCallDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0]) > 0) {
                    Iterator<Fragment> iterator = (Iterator<Fragment>) LibraryCallDispatcher.dispatch(fragmentList, LibraryCallDispatcher.ITERATOR, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1]);
                    while ((boolean) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.HAS_NEXT, new Object[0])) {
                        Fragment fragment = (Fragment) LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.NEXT, new Object[0]);
                        // The first visible fragment in list order is returned, and later visible
                        // fragments are never looked at; null entries are skipped.
                        if ((fragment != null) && (!(boolean) EncodedConfigHolder.dispatchLibraryCall(fragment, EncodedConfigHolder.IS_HIDDEN, new Object[0]))) {
                            return fragment;
                        }
                    }
                }
            }
            // Reached when the list is empty or every fragment in it is null or hidden.
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs the callback either at once or after the user dismisses an alert. Exceptions thrown by
     * the callback are only printed, never passed to the caller.
     */
    public void openMethodWithMessage(String message, Callable<Void> callback) {
        try {
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = message;

            // IS_EMPTY is dispatched with a null receiver and the message as its argument. An
            // empty message skips the alert and runs the callback synchronously, on the calling
            // thread.
            if ((boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, messageArgs)) {
                try {
                    callback.call();
                } catch (Exception e) {
                    LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1]);
                }
            } else {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // In that case the alert branch fails before any alert is built, and the callback
                // does not run.
                FragmentActivity activity = requireActivity();
                Resources resources = getResources();
                // The title and button strings come from resources whose ids are chosen by
                // comparing parsed decoded values with resource-sized constants, two candidates
                // each.
                int titleId = Integer.parseInt(StringDecoder.decodeA(258598561, -112739180, new byte[]{}, false)) > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = titleId;
                String title = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs);
                int buttonId = Integer.parseInt(StringDecoder.decodeA(-1192774965, 1835277149, new byte[]{}, false)) > 2131886480 ? R.string.btn_ok : R.string.btn_no;
                Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                buttonArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1] = buttonId;
                // The callback is wrapped in a Handler built from a callback lambda, so it runs
                // when AppUtils.alertMessage sends that handler a message, on the looper of the
                // thread that built it.
                AppUtils.alertMessage(activity, title, message, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, buttonArgs), new Handler(m -> {
                    try {
                        try {
                            callback.call();
                        } catch (Exception e) {
                            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0]);
                        }
                        // The lambda's return value tells the Handler whether the message was
                        // handled. It is derived from the same parsed comparison used for array
                        // sizes elsewhere.
                        return (Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0) != 0;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends a login request built from authValidEntry and reports through the listener on the
     * handler's thread. urlStringID is a string resource id for the request path, appended to the
     * chosen site URL.
     */
    public void procLoginTask(AuthValidEntry authValidEntry, SmplAuthCfcd smplAuthCfcd, int urlStringID, ProcessLoginListener processLoginListener) {
        try {
            // A null entry produces only an alert: no request is sent and no listener method is
            // called.
            if (authValidEntry == null) {

                FragmentActivity activity = requireActivity();
                Resources resources = getResources();
                int titleId = Integer.parseInt(StringDecoder.decodeA(258598561, -112739180, new byte[]{}, false)) > 2131886171 ? R.string.app_name : R.string.api_success_code_001;
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = titleId;
                String title = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, titleArgs);
                int messageId = Integer.parseInt(StringDecoder.decodeA(-1855136963, 1302675090, new byte[]{}, false)) > 2131887013 ? R.string.login_request_empty_message : R.string.login_issue_title;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = messageId;
                String emptyMessage = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, messageArgs);
                int buttonId = Integer.parseInt(StringDecoder.decodeA(-1192774965, 1835277149, new byte[]{}, false)) <= 2131886482 ? R.string.btn_ok : R.string.btn_open;
                Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                buttonArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1] = buttonId;
                // The alert's handler does nothing but return the result of the parsed comparison,
                // so dismissing it has no further effect.
                AppUtils.alertMessage(activity, title, emptyMessage, (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, buttonArgs), new Handler(m -> Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0));

            } else {
                // The caller's entry object is changed in place, so smplAuthCfcd stays set on it
                // after this call and during any retry.
                authValidEntry.setSmplAuthCfcd(smplAuthCfcd);

                ApiRequest apiRequest = new ApiRequest(getActivity());
                apiRequest.setAuthValidEntry(authValidEntry);

                // The task runs with a flag derived from the parsed comparison and with the
                // handler below. It executes with two strings: the site URL chosen by
                // SiteConfig.ISTEST and the path read from urlStringID.
                new HttpRequestTask(getActivity(), (Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0) != 0, apiRequest, new Handler(m -> {
                    try {
                        // If the fragment is no longer attached when the response arrives, the
                        // message is consumed at once. This avoids getResources and
                        // requireActivity, which throw on a detached fragment, and the listener is
                        // not called.
                        if (!isAdded()) {
                            return true;
                        }
                        // m.obj is cast to LoginResponse before the switch, so any code can arrive
                        // with a null response; each branch handles that case.
                        LoginResponse loginResponse = (LoginResponse) m.obj;
                        // 0: success, 1: failure, 2: timeout, 4: token has to be refreshed first
                        switch (m.what) {
                            case 0:

                                // Tokens are stored only when both the response and its token
                                // entry exist. onSuccess below still runs when they do not,
                                // receiving whatever response arrived, possibly null.
                                if ((loginResponse != null) && (loginResponse.getTokenDataEntry() != null)) {
                                    String accessToken = loginResponse.getTokenDataEntry().getAccessToken();
                                    Object[] accessTokenArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                                    accessTokenArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = accessToken;
                                    // An empty access token leaves both the stored token and the
                                    // web call count as they were.
                                    if (!(boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, accessTokenArgs)) {
                                        // The call count is set to 1 or 0, depending on the
                                        // comparison, only when a non-empty access token is
                                        // stored.
                                        App.setWebCallCount((Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0));
                                        App.setAccessToken(loginResponse.getTokenDataEntry().getAccessToken());
                                    }

                                    String refreshToken = loginResponse.getTokenDataEntry().getRefreshToken();
                                    Object[] refreshTokenArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                                    refreshTokenArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = refreshToken;
                                    if (!(boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, refreshTokenArgs)) {
                                        App.setRefreshToken(loginResponse.getTokenDataEntry().getRefreshToken());
                                    }

                                    // Runs only when token data is present, and before onSuccess,
                                    // so the listener sees the result after the duplicate-login
                                    // check.
                                    AppUtils.checkDuplicateLogin(requireActivity(), loginResponse.getMessage());
                                }

                                processLoginListener.onSuccess(loginResponse);
                                break;
                            // Timeout: the server message with its code is preferred, and the
                            // timeout string resource is used when that message is empty or the
                            // response is null.
                            case 2:
                                String message;
                                if (loginResponse != null) {
                                    String loginMessage = loginResponse.getMessageWithCode();
                                    if ((boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, new Object[]{loginMessage})) {
                                        message = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.loading_pregress_timeout_message});
                                    } else {
                                        message = loginResponse.getMessageWithCode();
                                    }
                                } else {
                                    message = (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{R.string.loading_pregress_timeout_message});
                                }
                                processLoginListener.onTimeout(message);
                                break;
                            // Failure: the server message is preferred, and otherwise one of two
                            // string resources is used, chosen by the parsed comparison. The
                            // response itself, possibly null, goes to onFailure together with the
                            // message.
                            case 1:

                                String message2;
                                if (loginResponse != null) {
                                    String message3 = loginResponse.getMessageWithCode();
                                    Object[] message3Args = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                                    message3Args[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = message3;
                                    // This branch and the null-response branch below build the
                                    // same fallback message, so both paths have to be kept in
                                    // step.
                                    if ((boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, message3Args)) {
                                        Resources resources = getResources();
                                        int failureId = Integer.parseInt(StringDecoder.decodeA(1919912699, -1066288839, new byte[]{}, false)) > 2131886392 ? R.string.before_login_error : R.string.autologin_setting_guide;
                                        Object[] failureArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                                        failureArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = failureId;
                                        message2 = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, failureArgs);
                                    } else {
                                        message2 = loginResponse.getMessageWithCode();
                                    }
                                } else {
                                    Resources resources = getResources();
                                    int failureId = Integer.parseInt(StringDecoder.decodeA(1919912699, -1066288839, new byte[]{}, false)) > 2131886392 ? R.string.before_login_error : R.string.autologin_setting_guide;
                                    Object[] failureArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                                    failureArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = failureId;
                                    message2 = (String) LibraryCallDispatcher.dispatch(resources, LibraryCallDispatcher.GET_STRING, failureArgs);
                                }
                                processLoginListener.onFailure(loginResponse, message2);
                                break;
                            // The token is refreshed first, and then the callable re-enters
                            // procLoginTask with the same four arguments, which sends a new
                            // request. Each code 4 starts another refresh-and-retry cycle, and
                            // this method keeps no count of them.
                            case 4:
                                App.updateTokenTask(requireActivity(), new Callable<Void>() {
                                    @Override
                                    public Void call() throws Exception {
                                        procLoginTask(authValidEntry, smplAuthCfcd, urlStringID, processLoginListener);
                                        return null;
                                    }
                                });
                                // Returning false lets the Handler pass the message on to its own
                                // handleMessage, which does nothing for a plain Handler. No
                                // listener method runs in this pass; the retried request reports
                                // instead.
                                return false;
                        }
                        // Codes 0, 1 and 2 end here. Any other code, such as 3, also lands here
                        // without calling the listener.
                        return true;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                })).execute(new String[]{SiteConfig.SITE_URL[SiteConfig.ISTEST], (String) LibraryCallDispatcher.dispatch(getResources(), LibraryCallDispatcher.GET_STRING, new Object[]{urlStringID})});
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Registered at field initialisation, which the Fragment result API requires to happen before
     * the fragment is created. The callback reads the result code and parses a decoded string, and
     * its outcome does not depend on either value.
     */
    public ActivityResultLauncher<Intent> EmergencyActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            ((Integer) LibraryCallDispatcher.dispatch(result, LibraryCallDispatcher.GET_RESULT_CODE, new Object[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1])).intValue();
            Integer.parseInt(StringDecoder.decodeB(-181491555, 830561761, new byte[]{}, -897475620, false));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    });

    /**
     * Sends a broadcast that carries only the action, with no result-code extra.
     */
    public void resultSender(String action) {
        resultSender(action, null);
    }

    /**
     * Sends a local broadcast with the given action. A non-empty value from code is added as a
     * string extra under a decoded key, while a null code or an empty value sends the action
     * alone.
     */
    public void resultSender(String action, ResponseResultCode code) {
        try {
            Object[] instanceArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = activity;
            // The broadcast manager is obtained through the GET_INSTANCE selector using the
            // activity field set by setUI, not getActivity(), so this depends on setUI having run.
            LocalBroadcastManager localBroadcastManager = (LocalBroadcastManager) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.GET_INSTANCE, instanceArgs);
            // The action string is used as given. Receivers have to register for exactly this
            // action to get the intent.
            Intent intent = new Intent(action);
            if (code != null) {
                String value = code.getValue();
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = value;
                if (!(boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.IS_EMPTY, valueArgs)) {
                    String extraKey = StringDecoder.decodeC(-907558743, new byte[]{}, -518668081, 1689755856, 979560243, false);
                    String extraValue = code.getValue();
                    // Two slots hold the extra key and value. The array length (2 or 1) and both
                    // indices come from parsed comparisons, so the key-then-value order relies on
                    // those values.
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1774257535, 1344871056, new byte[]{}, false)) > 1 ? 2 : 1];
                    extraArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) > 1 ? 1 : 0] = extraKey;
                    extraArgs[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0] = extraValue;
                    // The PUT_EXTRA result replaces the local intent, so the intent that is
                    // broadcast is whatever object the dispatcher returns.
                    intent = (Intent) LibraryCallDispatcher.dispatch(intent, LibraryCallDispatcher.PUT_EXTRA, extraArgs);
                }
            }
            // The broadcast's boolean result is unboxed and then discarded, so the caller cannot
            // tell whether any receiver got the intent.
            Object[] broadcastArgs = new Object[Integer.parseInt(StringDecoder.decodeA(1427389186, new byte[]{}, -1129267977, false)) > 0 ? 1 : 0];
            broadcastArgs[Integer.parseInt(StringDecoder.decodeC(-704960484, new byte[]{}, -2020372265, 621092657, 1594707877, false)) <= 1 ? 0 : 1] = intent;
            ((Boolean) ApiCallDispatcher.dispatch(localBroadcastManager, ApiCallDispatcher.SEND_BROADCAST, broadcastArgs)).booleanValue();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // with no wrapping. Callers write "throw rethrow(e)" so the compiler treats the call site
        // as ending in a throw.
        throw (T) thrown;
    }

}
