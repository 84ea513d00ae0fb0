package drive.ui.binding;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.party.InputHandler;

import com.allefen.dynamicrally.MainActivity;
import com.allefen.dynamicrally.MainViewModel;

/**
 * Base binding for the drive screen; it keeps the views the bindings touch and the three bound
 * variables, which the setters below assign.
 */
public abstract class DriveBinding extends ViewDataBinding {

    public MainActivity mActivity;

    public InputHandler mCompositeControls;

    public MainViewModel mViewModel;

    public final ImageButton btnAcc;

    public final ImageButton btnBreak;

    public final ImageButton btnLeft;

    public final ImageButton btnLookBack;

    public final ImageButton btnRight;

    public final GLSurfaceView glsStream;

    public final LinearLayout llPoints;

    public final ProgressBar pb;

    public final RelativeLayout rl;

    public final ToggleButton toggle;

    public final TextView tvSDK;

    /**
     * Only eleven of the views passed in are kept as fields; the buttons, the list, the recycler
     * view, the first relative layout and the first text view are taken but not stored.
     */
    public DriveBinding(Object obj, View view, int i, ImageButton imageButton, ImageButton imageButton2, Button button, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, Button button2, RelativeLayout relativeLayout, GLSurfaceView gLSurfaceView, LinearLayout linearLayout, ListView listView, Button button3, ProgressBar progressBar, RecyclerView recyclerView, RelativeLayout relativeLayout2, ToggleButton toggleButton, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnLeft = imageButton;
        this.btnRight = imageButton2;
        this.btnAcc = imageButton3;
        this.btnBreak = imageButton4;
        this.btnLookBack = imageButton5;
        this.glsStream = gLSurfaceView;
        this.llPoints = linearLayout;
        this.pb = progressBar;
        this.rl = relativeLayout2;
        this.toggle = toggleButton;
        this.tvSDK = textView2;
    }

    /**
     * Setting this replaces the listener for the multiplayer toggle on the next rebind.
     */
    public abstract void setActivity(MainActivity mainActivity);

    /**
     * Setting this replaces the touch listener on the five drive buttons on the next rebind.
     */
    public abstract void setControls(InputHandler inputHandler);

    /**
     * Setting this rebinds every view fed from the view model's live data.
     */
    public abstract void setViewModel(MainViewModel mainViewModel);

}
