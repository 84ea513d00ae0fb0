/*
 * Declares the drive screen's data-binding contract on top of ViewDataBinding: the views a caller
 * can reach by name, and three bound variables (the activity, the input handler and the view
 * model), each set through an abstract setter that a concrete binding implements. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding and keeps eleven
 * of the views it receives as final fields.
 */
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

public abstract class DriveBinding extends ViewDataBinding {

    /**
     * Nothing here initialises this field, so it is null until a subclass's setActivity or other
     * code assigns it.
     */
    public MainActivity mActivity;

    public InputHandler mControls;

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
     * The parameter order decides which view lands in which field, so a subclass must pass its
     * views in exactly this order. Swapping two ImageButtons would wire each control to the wrong
     * field without any error.
     */
    public DriveBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnLeft, ImageButton btnRight, Button btnJoinParty, ImageButton btnAcc, ImageButton btnBreak, ImageButton btnLookBack, Button fab, RelativeLayout fragmentContainer, GLSurfaceView glsStream, LinearLayout llPoints, ListView llPlayers, Button menuBtn, ProgressBar pb, RecyclerView recyclerView, RelativeLayout rl, ToggleButton toggle, TextView tvAcceltostart, TextView tvSDK) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnAcc = btnAcc;
        this.btnBreak = btnBreak;
        this.btnLookBack = btnLookBack;
        this.glsStream = glsStream;
        this.llPoints = llPoints;
        this.pb = pb;
        this.rl = rl;
        this.toggle = toggle;
        this.tvSDK = tvSDK;
    }

    public abstract void setActivity(MainActivity mainActivity);

    public abstract void setControls(InputHandler inputHandler);

    public abstract void setViewModel(MainViewModel mainViewModel);

}
