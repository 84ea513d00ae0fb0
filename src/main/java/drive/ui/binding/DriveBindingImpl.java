/*
 * Keeps ten view-model fields, an input handler and an activity in step with the views of the
 * drive layout. Setters and change callbacks only raise bits in mDirtyFlags under the object lock.
 * b() later takes a snapshot of those bits, clears them, and for each set bit reads the matching
 * field and pushes it into its views. g() maps a change on local field 0-9 to its bit, and d()
 * reports whether any bit is pending. Two nested listener classes carry touch input to
 * InputHandler and toggle changes to MainActivity, while two text-change callbacks carry edits
 * back into the view model.
 */
package drive.ui.binding;

import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.party.InputHandler;

import c.o.t;

import com.allefen.dynamicrally.MainActivity;
import com.allefen.dynamicrally.MainViewModel;
import com.allefen.dynamicrally.R;

import c.k.d_2;

import java.util.Objects;

public class DriveBindingImpl extends DriveBinding {

    /**
     * Maps ids of layout views that b() never touches to fixed slots 20-26 of the bindings array,
     * so the private constructor can read them by index. For example, R.id.fab sits at slot 25 and
     * is passed on as the fab argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built on the first pass that has a non-null InputHandler and reused after that; later passes
     * only swap its controls field.
     */
    public PadTouchListener mControlsTouchAndroidViewViewOnTouchListener;
    /**
     * Built on the first pass that has a non-null activity and reused after that; later passes
     * only replace its activity field.
     */
    public ActivityCheckListener mActivityOnMultiplayerToggledAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Writes edits of the text view back to the view model.
    public c.k.f_2 mboundView17androidTextAttrChanged = new c.k.f_2() {
        @Override
        public void a() {
            String text = DriveBindingImpl.this.mboundView17.getText().toString();
            MainViewModel model = DriveBindingImpl.this.mViewModel;
            // With no view model bound, or a null playerName field, the edit is dropped and
            // nothing is written.
            if (model != null) {
                t<String> displayText = model.playerName;
                if (displayText != null) {
                    displayText.j(text);
                }
            }
        }
    };
    // Writes edits of the edit text back to the view model.
    public c.k.f_2 mboundView18androidTextAttrChanged = new c.k.f_2() {
        @Override
        public void a() {
            String text = DriveBindingImpl.this.mboundView18.getText().toString();
            MainViewModel model = DriveBindingImpl.this.mViewModel;
            // Same null rule as the text view callback: with no view model or no partyLink field
            // the typed text is discarded.
            if (model != null) {
                t<String> inputText = model.partyLink;
                if (inputText != null) {
                    inputText.j(text);
                }
            }
        }
    };
    /**
     * Starts at -1 with every bit set, but the constructor replaces it with 8192 (bit 13 alone)
     * before anything reads it. Every write happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * These views are reached only through this class and come from slots 0, 2-6, 12, 17 and 18 of
     * the bindings array.
     */
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView12;
    public final TextView mboundView17;
    public final EditText mboundView18;
    public final LinearLayout mboundView2;
    public final ImageButton mboundView3;
    public final TextView mboundView4;
    public final RelativeLayout mboundView5;
    public final LinearLayout mboundView6;

    static {
        sViewsWithIds.put(R.id.menu_btn, 20);
        sViewsWithIds.put(R.id.llPlayers, 21);
        sViewsWithIds.put(R.id.tv_acceltostart, 22);
        sViewsWithIds.put(R.id.recyclerview, 23);
        sViewsWithIds.put(R.id.btnJoinParty, 24);
        sViewsWithIds.put(R.id.fab, 25);
        sViewsWithIds.put(R.id.fragment_container, 26);
    }

    /**
     * The views are gathered in a helper because the private constructor needs the array inside
     * its super call, and Java allows no statement before super.
     */
    public DriveBindingImpl(d_2 bindingComponent, View root) {
        this(bindingComponent, root, collectBindings(bindingComponent, root));
    }

    private static Object[] collectBindings(d_2 bindingComponent, View root) {
        // The 27 slots cover indices 0-26. Views bound by expressions use slots 0-19, and the ids
        // in sViewsWithIds use slots 20-26.
        Object[] bindings = new Object[27];
        ViewDataBinding.f(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    private DriveBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the layout: btnLeft is 13, btnRight 14, btnAcc 9, btnBreak
        // 11 and btnLookBack 10. The 10 passed as localFieldCount matches the ten local ids 0-9
        // that g() dispatches and b() hands to l().
        super(bindingComponent, root, 10, (ImageButton) bindings[13], (ImageButton) bindings[14], (Button) bindings[24], (ImageButton) bindings[9], (ImageButton) bindings[11], (ImageButton) bindings[10], (Button) bindings[25], (RelativeLayout) bindings[26], (GLSurfaceView) bindings[1], (LinearLayout) bindings[16], (ListView) bindings[21], (Button) bindings[20], (ProgressBar) bindings[7], (RecyclerView) bindings[23], (RelativeLayout) bindings[15], (ToggleButton) bindings[19], (TextView) bindings[22], (TextView) bindings[8]);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.btnAcc.setTag(null);
        this.btnBreak.setTag(null);
        this.btnLookBack.setTag(null);
        this.glsStream.setTag(null);
        this.llPoints.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pb.setTag(null);
        this.rl.setTag(null);
        this.toggle.setTag(null);
        this.tvSDK.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 13 alone is enough for the first pass, because every compute and apply mask in
            // b() contains 0x2000. That way all ten fields, both listeners and the text-change
            // callbacks are handled once.
            this.mDirtyFlags = 8192L;
        }
        j();
    }

    /**
     * Each onChangeViewModel method follows one pattern: a change reported with fieldId 0 sets
     * that field's own bit and returns true, and any other fieldId is ignored and returns false.
     * Bits follow the local ids, so progress is bit 0 (value 1) and feeds the pb progress bar.
     */
    private boolean onChangeViewModelProgress(t<Integer> viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (value 2) covers playerName, which b() shows in mboundView17.
     */
    private boolean onChangeViewModelDisplayText(t<String> viewModelDisplayText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (value 4) covers overlayVisibility, which b() applies to rl.
     */
    private boolean onChangeViewModelOverlayVisibility(t<Integer> viewModelOverlayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (value 8) covers gameVisible, which decides the surface background and the visibility
     * of mboundView2 and mboundView5.
     */
    private boolean onChangeViewModelGameVisible(t<Boolean> viewModelGameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10) covers panelVisibility, which b() applies to mboundView12.
     */
    private boolean onChangeViewModelPanelVisibility(t<Integer> viewModelPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) covers partyLink, which b() shows in the edit text mboundView18.
     */
    private boolean onChangeViewModelInputText(t<String> viewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (0x40) covers driveButtonsVisibility, which b() applies to btnAcc, btnBreak and
     * btnLookBack.
     */
    private boolean onChangeViewModelDriveButtonsVisibility(t<Integer> viewModelDriveButtonsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) covers multiplayerEnabled, which b() turns into the visibility of llPoints and
     * mboundView6.
     */
    private boolean onChangeViewModelPointsVisible(t<Boolean> viewModelPointsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (0x100) covers statusText, which b() shows in tvSDK.
     */
    private boolean onChangeViewModelSdkText(t<String> viewModelSdkText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200) covers partyIdText, which drives both mboundView4's text and whether
     * mboundView3 shows.
     */
    private boolean onChangeViewModelInfoText(t<String> viewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by local id, which must match the index b() passes to l() for the same field: 0
     * is progress, 1 playerName, and so on up to 9 partyIdText. Example: localFieldId 4 with
     * fieldId 0 sets 0x10 and returns true, while an id outside 0-9 returns false and marks
     * nothing.
     */
    @Override
    public boolean g(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((t<Integer>) variable, fieldId);
            case 1:
                return onChangeViewModelDisplayText((t<String>) variable, fieldId);
            case 2:
                return onChangeViewModelOverlayVisibility((t<Integer>) variable, fieldId);
            case 3:
                return onChangeViewModelGameVisible((t<Boolean>) variable, fieldId);
            case 4:
                return onChangeViewModelPanelVisibility((t<Integer>) variable, fieldId);
            case 5:
                return onChangeViewModelInputText((t<String>) variable, fieldId);
            case 6:
                return onChangeViewModelDriveButtonsVisibility((t<Integer>) variable, fieldId);
            case 7:
                return onChangeViewModelPointsVisible((t<Boolean>) variable, fieldId);
            case 8:
                return onChangeViewModelSdkText((t<String>) variable, fieldId);
            case 9:
                return onChangeViewModelInfoText((t<String>) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true while any bit is still set, which also holds right after construction since the
     * field then holds 8192. Reading under the lock keeps the check in step with the setters.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 11 (2048) appears only in the 0x2800 mask of b(), so a new activity makes b()
            // revisit just the toggle's listener.
            this.mDirtyFlags |= 2048;
        }
        a(1);
        super.j();
    }

    @Override
    public void setControls(InputHandler controls) {
        this.mControls = controls;
        synchronized (this) {
            // Bit 10 (1024) appears only in the 0x2400 mask, so a new handler makes b() revisit
            // just the touch listeners of the five drive buttons.
            this.mDirtyFlags |= 1024;
        }
        a(2);
        super.j();
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 12 (4096) is part of all ten field masks, 0x3001 through 0x3200, so a new view
            // model makes b() reread every field. A null model gives null texts, false flags and
            // the k() result of null for each integer.
            this.mDirtyFlags |= 4096;
        }
        a(3);
        super.j();
    }

    // Bits 0-9 track the view model's live data, 10-12 the variables and 13 the first bind.
    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one set of values even
        // if a setter changes a field meanwhile.
        InputHandler controls = this.mControls;
        MainActivity activity = this.mActivity;
        MainViewModel viewModel = this.mViewModel;
        PadTouchListener touchListener;
        // The touch listener is rebuilt on a new handler or on the first pass. A null handler
        // leaves touchListener null, which the apply step passes to setOnTouchListener, so the
        // buttons lose their listener.
        if ((dirtyFlags & 0x2400L) != 0L && controls != null) {
            touchListener = this.mControlsTouchAndroidViewViewOnTouchListener;
            if (touchListener == null) {
                touchListener = new PadTouchListener();
                this.mControlsTouchAndroidViewViewOnTouchListener = touchListener;
            }
            touchListener.controls = controls;
        } else {
            touchListener = null;
        }
        ActivityCheckListener checkListener;
        // The toggle follows the same pattern: the listener object is kept across passes and only
        // its activity is replaced. With no activity, the toggle gets a null listener.
        if ((dirtyFlags & 0x2800L) != 0L && activity != null) {
            checkListener = this.mActivityOnMultiplayerToggledAndroidWidgetCompoundButtonOnCheckedChangeListener;
            if (checkListener == null) {
                checkListener = new ActivityCheckListener();
                this.mActivityOnMultiplayerToggledAndroidWidgetCompoundButtonOnCheckedChangeListener = checkListener;
            }
            checkListener.activity = activity;
        } else {
            checkListener = null;
        }
        // Defaults given below when a bit is clear never reach a view, because each apply block
        // checks the same mask as the block that computed its value.
        int progress;
        int overlayVisibility;
        int gameViewsVisibility;
        int panelVisibility;
        int pointsVisibility;
        String infoText;
        String displayText;
        String sdkText;
        int driveButtonsVisibility;
        String inputText;
        Drawable surfaceBackground;
        int infoButtonVisibility;
        // 0x33ff joins bits 0-9 with bits 12 and 13. When none of them is set, as on a pass caused
        // only by setControls, no field is read.
        if ((dirtyFlags & 0x33ffL) != 0L) {
            // Example: if only progress changed, dirtyFlags is 0x1, so this block and the pb
            // update run and the other nine fields are skipped.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData progressData = viewModel != null ? viewModel.progress : null;
                l(0, progressData);
                progress = ViewDataBinding.k(progressData != null ? (Integer) progressData.d() : null);
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData displayTextData = viewModel != null ? viewModel.playerName : null;
                l(1, displayTextData);
                displayText = displayTextData != null ? (String) displayTextData.d() : null;
            } else {
                displayText = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData overlayVisibilityData = viewModel != null ? viewModel.overlayVisibility : null;
                l(2, overlayVisibilityData);
                overlayVisibility = ViewDataBinding.k(overlayVisibilityData != null ? (Integer) overlayVisibilityData.d() : null);
            } else {
                overlayVisibility = 0;
            }
            long gameVisibleFlags = dirtyFlags & 0x3008L;
            if (gameVisibleFlags != 0L) {
                LiveData gameVisibleData = viewModel != null ? viewModel.gameVisible : null;
                l(3, gameVisibleData);
                Boolean gameVisibleValue = gameVisibleData != null ? (Boolean) gameVisibleData.d() : null;
                // A missing Boolean counts as false.
                boolean gameVisible = gameVisibleValue != null && gameVisibleValue;
                if (gameVisibleFlags != 0L) {
                    if (gameVisible) {
                        dirtyFlags = dirtyFlags | 0x8000L | 2097152L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 1048576L;
                    }
                }
                // True shows mboundView2 and mboundView5 and leaves the surface with no
                // background. False sets both to GONE and gives the surface the result of c.b.a.f,
                // called with glsStream's context and R.drawable.splash_back.
                gameViewsVisibility = gameVisible ? View.VISIBLE : View.GONE;
                surfaceBackground = gameVisible ? null : c.b.a.f(this.glsStream.getContext(), R.drawable.splash_back);
            } else {
                surfaceBackground = null;
                gameViewsVisibility = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData panelVisibilityData = viewModel != null ? viewModel.panelVisibility : null;
                l(4, panelVisibilityData);
                panelVisibility = ViewDataBinding.k(panelVisibilityData != null ? (Integer) panelVisibilityData.d() : null);
            } else {
                panelVisibility = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData inputTextData = viewModel != null ? viewModel.partyLink : null;
                l(5, inputTextData);
                inputText = inputTextData != null ? (String) inputTextData.d() : null;
            } else {
                inputText = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData driveButtonsVisibilityData = viewModel != null ? viewModel.driveButtonsVisibility : null;
                l(6, driveButtonsVisibilityData);
                driveButtonsVisibility = ViewDataBinding.k(driveButtonsVisibilityData != null ? (Integer) driveButtonsVisibilityData.d() : null);
            } else {
                driveButtonsVisibility = 0;
            }
            long pointsVisibleFlags = dirtyFlags & 0x3080L;
            if (pointsVisibleFlags != 0L) {
                LiveData pointsVisibleData = viewModel != null ? viewModel.multiplayerEnabled : null;
                l(7, pointsVisibleData);
                Boolean pointsVisibleValue = pointsVisibleData != null ? (Boolean) pointsVisibleData.d() : null;
                // multiplayerEnabled maps to visibility the same way: null or false gives GONE and
                // true gives VISIBLE, for both llPoints and mboundView6.
                boolean pointsVisible = pointsVisibleValue != null && pointsVisibleValue;
                if (pointsVisibleFlags != 0L) {
                    dirtyFlags |= pointsVisible ? 524288L : 262144L;
                }
                pointsVisibility = pointsVisible ? View.VISIBLE : View.GONE;
            } else {
                pointsVisibility = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData sdkTextData = viewModel != null ? viewModel.statusText : null;
                l(8, sdkTextData);
                sdkText = sdkTextData != null ? (String) sdkTextData.d() : null;
            } else {
                sdkText = null;
            }
            long infoTextFlags = dirtyFlags & 0x3200L;
            if (infoTextFlags != 0L) {
                LiveData infoTextData = viewModel != null ? viewModel.partyIdText : null;
                l(9, infoTextData);
                infoText = infoTextData != null ? (String) infoTextData.d() : null;
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing party id
                // hides mboundView3 while mboundView4 still receives that null or empty text.
                boolean empty = TextUtils.isEmpty(infoText);
                if (infoTextFlags != 0L) {
                    dirtyFlags |= empty ? 131072L : 65536L;
                }
                infoButtonVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                infoText = null;
                infoButtonVisibility = 0;
            }
        } else {
            infoText = null;
            pointsVisibility = 0;
            driveButtonsVisibility = 0;
            displayText = null;
            infoButtonVisibility = 0;
            gameViewsVisibility = 0;
            progress = 0;
            surfaceBackground = null;
            overlayVisibility = 0;
            panelVisibility = 0;
            inputText = null;
            sdkText = null;
        }
        // One touch listener serves all five drive buttons, since it tells them apart by view id.
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.btnLeft.setOnTouchListener(touchListener);
            this.btnRight.setOnTouchListener(touchListener);
            this.btnAcc.setOnTouchListener(touchListener);
            this.btnBreak.setOnTouchListener(touchListener);
            this.btnLookBack.setOnTouchListener(touchListener);
        }
        // btnLeft and btnRight get no visibility from the view model here.
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.btnAcc.setVisibility(driveButtonsVisibility);
            this.btnBreak.setVisibility(driveButtonsVisibility);
            this.btnLookBack.setVisibility(driveButtonsVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.glsStream.setBackground(surfaceBackground);
            this.mboundView2.setVisibility(gameViewsVisibility);
            this.mboundView5.setVisibility(gameViewsVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.llPoints.setVisibility(pointsVisibility);
            this.mboundView6.setVisibility(pointsVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.mboundView12.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // Model-to-view text goes through c.h.b.e_2.m0 for each text field, while the
            // callbacks set up below carry edits the other way.
            c.h.b.e_2.m0(this.mboundView17, displayText);
        }
        // In this class, bit 13 is set only by the constructor, so the two text-change callbacks
        // are handed to c.h.b.e_2.o0 once, on the first pass.
        if ((0x2000L & dirtyFlags) != 0L) {
            c.h.b.e_2.o0(this.mboundView17, null, null, null, this.mboundView17androidTextAttrChanged);
            c.h.b.e_2.o0(this.mboundView18, null, null, null, this.mboundView18androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            c.h.b.e_2.m0(this.mboundView18, inputText);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.mboundView3.setVisibility(infoButtonVisibility);
            c.h.b.e_2.m0(this.mboundView4, infoText);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.pb.setProgress(progress);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.rl.setVisibility(overlayVisibility);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            this.toggle.setOnCheckedChangeListener(checkListener);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            c.h.b.e_2.m0(this.tvSDK, sdkText);
        }
    }

    /**
     * One instance is shared by the five drive buttons and refreshed by b(). Its controls field
     * must be set before a touch arrives, or requireNonNull throws NullPointerException.
     */
    public static class PadTouchListener implements View.OnTouchListener {
        public InputHandler controls;

        // Tracks which drive button is held; the accelerate button also feeds its touch detector.
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            InputHandler controls = this.controls;
            Objects.requireNonNull(controls);
            int action = event.getAction();
            // Only ACTION_DOWN and ACTION_UP change flags; other actions, such as moves, leave the
            // held state as it was. Example: pressing btnBreak sets brake to true, and lifting the
            // finger sets it back to false.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    if (view.getId() == R.id.btnLeft) {
                        controls.left = false;
                    }
                    if (view.getId() == R.id.btnRight) {
                        controls.right = false;
                    }
                    if (view.getId() == R.id.btnAcc) {
                        controls.accelerate = false;
                    }
                    if (view.getId() == R.id.btnBreak) {
                        controls.brake = false;
                    }
                    if (view.getId() == R.id.btnLookBack) {
                        controls.lookBack = false;
                    }
                }
            } else {
                if (view.getId() == R.id.btnLeft) {
                    controls.left = true;
                }
                if (view.getId() == R.id.btnRight) {
                    controls.right = true;
                }
                if (view.getId() == R.id.btnAcc) {
                    controls.accelerate = true;
                }
                if (view.getId() == R.id.btnBreak) {
                    controls.brake = true;
                }
                if (view.getId() == R.id.btnLookBack) {
                    controls.lookBack = true;
                }
            }
            // For the other buttons, returning false leaves the event unconsumed, so the view's
            // own touch handling still runs. For btnAcc, the gesture detector's answer decides.
            return view.getId() == R.id.btnAcc ? controls.gestureDetector.onTouchEvent(event) : false;
        }
    }

    /**
     * Forwards every check change of the toggle, with the button and its new state, to the
     * activity set by b(). b() attaches it only once an activity is non-null.
     */
    public static class ActivityCheckListener implements CompoundButton.OnCheckedChangeListener {
        public MainActivity activity;

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            this.activity.onMultiplayerToggled(button, isChecked);
        }
    }


}
