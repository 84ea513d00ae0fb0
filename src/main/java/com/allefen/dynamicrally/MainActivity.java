/*
 * Runs the main screen. It builds the view model and the data binding, and sets up an OpenGL ES
 * 2.0 surface whose renderer gets touch drags and preference changes through queueEvent. It also
 * shows a paged race list and swaps menu, about and settings fragments into one container. For
 * multiplayer, the toggle signs in and joining first syncs the display name. subscribeParty then
 * listens on the party's players collection and writes this user's player document, and
 * detachPlayers undoes that listener state. A launch link carrying "?j=<party>" pre-fills the
 * party link and turns multiplayer on during onCreate.
 */
package com.allefen.dynamicrally;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.m.b.q;
import c.o.d0;
import c.o.o;
import c.r.j;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import d.b.a.a.e.d.fh;
import d.b.a.a.e.d.jg;
import d.b.a.a.e.d.rh;
import d.b.a.a.e.d.xi;
import d.b.a.a.h.a0;
import d.b.a.a.h.g_2;
import d.b.c.n.c0;
import d.b.c.n.e0.e0;
import d.b.c.n.p;
import d.b.c.n.u0;
import d.b.c.n.v0;
import d.b.c.s.d_2;
import d.b.c.s.f_2;
import d.b.c.s.g0.b0;
import d.b.c.s.g0.i0;
import d.b.c.s.g0.o0;
import d.b.c.s.g0.s;
import d.b.c.s.g0.y;
import d.b.c.s.i0.m;
import d.b.c.s.n;
import d.b.c.s.t;
import d.b.c.s.w;
import app.party.BaseMainActivity;
import app.party.DragEventRunnable;
import app.party.SceneRenderer;
import app.party.JoinFailureListener;
import app.party.JoinPartyListener;
import app.party.InputHandler;
import app.party.MultisampleConfigChooser;
import app.party.PagedListObserver;
import app.party.PartyJoinedListener;
import app.party.PlayersSnapshotListener;
import app.party.PreferenceChangeRunnable;
import app.party.RaceClickListener;
import app.party.RaceLongClickListener;
import app.party.SignInCompleteListener;
import drive.ui.binding.DriveBinding;
import app.race.data.Race;
import app.race.data.RaceAdapter;
import app.render.ItemClickListener;
import app.screens.AboutFragment;
import app.screens.MenuFragment;
import app.screens.SettingsFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/** Main screen: OpenGL race view, race list and multiplayer party handling. **/
public class MainActivity extends BaseMainActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set true only after GL setup succeeds in onCreate; onPause and onResume pass through to
     * glView only when it is set.
     */
    public boolean glEnabled = false;
    public FirebaseAuth auth;
    /**
     * Built at field initialization; onCreate sets its trackIndex, activity and input before
     * setRenderer starts it.
     */
    public SceneRenderer renderer = new SceneRenderer(); // OpenGL renderer
    /**
     * Static, so it is shared by every instance; assigned in onCreate even when GL is not
     * supported.
     */
    public static GLSurfaceView glView;         // OpenGL view
    public String playerId;
    /**
     * Replaced by an empty TreeMap on each subscribeParty and reset to null by detachPlayers.
     */
    public Map<String, Map<String, Object>> partyPlayers;
    /**
     * Registration from subscribeParty; kept so detachPlayers can remove it.
     */
    public t playersListener;
    public f_2 playersQuery;
    public MainViewModel viewModel;

    /**
     * Each move event sends the distance moved since the previous event, not since the finger went
     * down.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

    public float lastX;
    public float lastY;

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if(e != null) {
            // ACTION_DOWN resets the reference point, so the first move after a new touch gives a
            // small delta. Example: down at (100,200), move to (110,195) gives dx=10, dy=-5.
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = e.getX();
                lastY = e.getY();
            }
            else if(e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - lastX;
                float dy = e.getY() - lastY;

                // Updating here makes the next delta relative to this event.
                lastX = e.getX();
                lastY = e.getY();

                // Notification that the position of the drag has changed.
                glView.queueEvent(new DragEventRunnable(this, dx, dy));
            }
            // Every non-null event is consumed; a view must consume ACTION_DOWN to receive the
            // MOVE events that follow.
            return true;
        }
        return false;
    }}; // touchListener

    /**
     * Gets the default FirebaseApp, checks that it and its Firestore component are present, and
     * then returns the instance cached under "(default)". The instance is created and stored on
     * the first call only.
     */
    public final FirebaseFirestore getFirestore() {
        d.b.c.f_2 app = d.b.c.f_2.c();
        d.b.a.b.a.B(app, "Provided FirebaseApp must not be null.");
        app.a();
        d.b.c.s.q component = app.g.a(d.b.c.s.q.class);
        d.b.a.b.a.B(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Locking on the component makes the check and the put atomic, so concurrent callers share
        // one instance.
        synchronized (component) {
            firestore = component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.b(
                        component.c, component.b, component.d,
                        component.e, "(default)", component, component.f);
                component.a.put("(default)", firestore);
            }
        }
        return firestore;
    } // firestore

    /**
     * Listens on parties/<partyId>/players, then writes this user's own player document with
     * starting state.
     */
    public final void subscribeParty(String partyId, Race race) {
        // Requires auth with a signed-in user, because auth.f is read below without a null check.
        FirebaseFirestore firestore = getFirestore();
        String path = "parties/"+ partyId +"/players";
        d.b.a.b.a.B(path, "Provided collection path must not be null.");
        firestore.a();
        // Each call builds a new query and a fresh player map, replacing whatever an earlier
        // subscription left.
        playersQuery = new f_2(m.w(path), firestore);
        partyPlayers = new TreeMap<>();

        // register the snapshot listener on the players collection
        w query = playersQuery;
        PlayersSnapshotListener listener = new PlayersSnapshotListener(this);
        Objects.requireNonNull(query);
        Executor executor = d.b.c.s.l0.q.a;
        d.b.a.b.a.B(executor, "Provided executor must not be null.");
        d.b.a.b.a.B(listener, "Provided EventListener must not be null.");
        y.a options = new y.a();
        options.a = false;
        options.b = false;
        options.c = false;
        // A query flagged by f() with no ordering clauses is rejected here, as the message states,
        // before anything is registered.
        if (query.a_4.f() && query.a_4.c_4.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        // The activity's listener is wrapped for the query and then for delivery on the executor
        // taken from d.b.c.s.l0.q.a.
        d_2 snapshotListener = new d_2(query, listener);
        s asyncListener = new s<>(executor, snapshotListener);
        b0 client = query.b.i;
        d.b.c.s.g0.n0 internalQuery = query.a_4;
        client.b();
        o0 queryListener = new o0(internalQuery, options, asyncListener);
        d.b.c.s.l0.m asyncQueue = client.d_4;
        d.b.c.s.g0.e_2 listenTask = new d.b.c.s.g0.e_2(client, queryListener);
        // The listen task goes onto the client's async queue, so the listener starts
        // asynchronously after this method returns.
        asyncQueue.a(new d.b.c.s.l0.d_2(listenTask));
        i0 registration = new i0(query.b.i, queryListener, asyncListener);
        d.b.a.b.a.k(null, registration);
        // Stored so detachPlayers can stop the snapshot stream later.
        this.playersListener = registration;

        // set player state
        p user = this.auth.f;
        // Starting player state: not ready, colour yellow, and xyz and abc each set to a
        // comma-separated triple of zeros.
        Map<String, Object> values = new HashMap<>();
        values.put("name", user.f());
        values.put("timestamp", n.a /* FieldValue.serverTimestamp()*/);
        values.put("color", "yellow");
        values.put("ready", false);
        values.put("xyz", "0.0,0.0,0.0");
        values.put("abc", "0.0,0.0,0.0");
        // The player document is keyed by this user's uid.
        playerId = user.r();
        // The document is written after the listener is set up; success goes to
        // PartyJoinedListener with the race, and failure goes to JoinFailureListener.
        playersQuery.a(user.r()).b(values).f(new PartyJoinedListener(this, race)).d(new JoinFailureListener(this));
    } // subscribeParty

    /** context menu **/

    public q aboutFragment;

    /**
     * One settings instance is reused on every settings click.
     */
    public q settingsFragment = new SettingsFragment();

    public final String[] adjectives = {
            "adorable", "beautiful", "clean", "clever", "cute", "dangerous", "dirty", "friendly", "fast",
            "furred", "hairy", "heavy", "intelligent", "loud", "long", "large", "lazy", "noisy", "playful",
            "poisonous", "quiet", "noisy", "short", "slow", "strong", "tall"
    };

    public final String[] animals = {
            "baboon", "bat", "bear", "bird", "bobcat", "bulldog", "cat", "catfish", "cheetah", "chicken",
            "chipmunk", "cobra", "cougar", "cow", "crab", "deer", "dingo", "dog", "dolphin", "donkey",
            "dragon", "dragonfly", "duck", "eagle", "earwig", "elephant", "emu", "falcon", "ant",
            "fox", "fish", "fly", "fox", "frog", "gecko", "goat", "goose", "grasshopper", "horse", "hound",
            "husky", "insect", "jellyfish", "kangaroo", "lion", "lionfish", "lizard", "mayfly",
            "mole", "monkey", "moose", "moth", "mouse", "mule", "octopus", "otter", "owl", "panda",
            "panther", "parrot", "penguin", "pig", "puma", "pug", "rabbit", "rat", "robin",
            "seahorse", "sheep", "skunk", "sloth", "snail", "snake", "squid", "starfish", "stingray",
            "swan", "termite", "tiger", "turtle", "walrus", "warthog", "wasp", "wombat", "yak", "zebra"
    };

    /**
     * Creates the about fragment once with an empty arguments bundle; each about click reuses it.
     */
    public MainActivity() {
        q fragment = new AboutFragment();
        fragment.p0(new Bundle());
        aboutFragment = fragment;
    }

    // ----------------------------------------------------------------------------------------
    // View.OnClickListener implementations
    // ----------------------------------------------------------------------------------------

    public void btn_about_click(View v)
    {
        // Each click commits a transaction that puts aboutFragment in fragment_container with
        // c(null); btn_menu_close_click pops one back-stack entry.
        c.m.b.b0 fragmentManager = v();
        c.m.b.j0 fragmentTransaction = new c.m.b.d_2(fragmentManager);
        fragmentTransaction.f(R.id.fragment_container, aboutFragment);
        fragmentTransaction.c(null);
        fragmentTransaction.d();
    }

    public void btn_menu_close_click(View v) {
        c.m.b.b0 fragmentManager = v();
        fragmentManager.y(fragmentManager.new l(null, -1, 0), false); // pop the back stack once
    }

    public void btn_popupmenu(View v) {
        // The race panel is hidden even when the early return below skips opening the menu.
        viewModel.panelVisibility.h(View.GONE);

        // While glView has a background set, no menu fragment is opened.
        if(glView.getBackground() != null) {
            return;
        }

        // A new MenuFragment is made on every click, unlike the about and settings fragments.
        q menuFragment = new MenuFragment();
        menuFragment.p0(new Bundle());
        c.m.b.b0 fragmentManager = v();
        c.m.b.j0 fragmentTransaction = new c.m.b.d_2(fragmentManager);
        fragmentTransaction.f(R.id.fragment_container, menuFragment);
        fragmentTransaction.c(null);
        fragmentTransaction.d();
    }

    public void btn_settings_click(View v) {
        c.m.b.b0 fragmentManager = v();
        c.m.b.j0 fragmentTransaction = new c.m.b.d_2(fragmentManager);
        fragmentTransaction.f(R.id.fragment_container, settingsFragment);
        fragmentTransaction.c(null);
        fragmentTransaction.d();
    }

    /** UI views implementation **/

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Stays -1 unless a TEST_LOOP intent carries a "scenario" extra; the value becomes the
        // renderer's trackIndex.
        int scenario = -1;
        Intent intent = getIntent();
        if(intent != null) {
            String action = intent.getAction();
            if(action != null && action.equals("com.google.intent.action.TEST_LOOP")) {
                scenario = intent.getIntExtra("scenario",scenario);
                Toast.makeText(MainActivity.this, "scenario "+scenario, Toast.LENGTH_LONG).show();
            }
        }

        // ViewModelProvider(this).get(MainViewModel.class)
        d0 store = this.l();
        c.o.c0.b_2 modelFactory = this.q();
        String canonicalName = MainViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        c.o.b0 model = store.a.get(key);
        if (MainViewModel.class.isInstance(model)) {
            if (modelFactory instanceof c.o.c0.e_2) {
                ((c.o.c0.e_2) modelFactory).b(model);
            }
        } else {
            model = modelFactory instanceof c.o.c0.c_2
                    ? ((c.o.c0.c_2) modelFactory).c(key, MainViewModel.class)
                    : modelFactory.a(MainViewModel.class);
            // If put displaces an older model under the same key, that model's a() is called.
            c.o.b0 previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (MainViewModel) model;

        // DataBindingUtil.setContentView(this, R.layout.activity_main)
        c.k.c_2 factory = c.k.e_2.a;
        // The layout is inflated first; the binding is then made from the children of the content
        // root.
        setContentView(R.layout.activity_main);
        ViewGroup root = getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = root.getChildCount();
        ViewDataBinding viewBinding;
        // A single root child uses b(); more children go through c() as an array.
        if (childCount == 1)
            viewBinding = factory.b(null, root.getChildAt(childCount - 1), R.layout.activity_main);
        else {
            View[] views = new View[childCount];
            for (int i = 0; i < views.length; i++) {
                views[i] = root.getChildAt(i);
            }
            viewBinding = factory.c(null, views, R.layout.activity_main);
        }

        DriveBinding binding = (DriveBinding)viewBinding;

        // binding.setLifecycleOwner(this)
        o lifecycleOwner = binding.q;
        // Only when the owner changes: the old owner's OnStartListener is removed, this activity
        // is registered, and each non-null dependency is pointed at this activity.
        if(lifecycleOwner != this) {
            if(lifecycleOwner != null) {
                lifecycleOwner.b().b(binding.r);
            }

            binding.q = this;
            // The OnStartListener is created once and reused across owner changes.
            if(binding.r == null) {
                binding.r = new ViewDataBinding.OnStartListener(binding, null);
            }

            this.b().a(binding.r);
            for(ViewDataBinding.h_2 dependency : binding.j_2) {
                if (dependency != null) {
                    dependency.a.b(this);
                }
            }
        }
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        // The same InputHandler goes to the binding and to the renderer, so the UI and the GL
        // thread share one input object.
        InputHandler controls = new InputHandler(this);
        binding.setControls(controls);

        SharedPreferences prefs = j.a(this);
        // Antialiasing is on unless the preference is set to false.
        boolean antialiasing = prefs.getBoolean("antialiasing", true);

        glView = findViewById(R.id.gl_view);

        // The EGL context is kept across pause, so GL resources need not be rebuilt on resume.
        glView.setPreserveEGLContextOnPause(true);

        ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // emulators are accepted regardless of the reported GL ES version
        boolean supportsEs2 = activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000
            || android.os.Build.FINGERPRINT.startsWith("generic")
            || android.os.Build.FINGERPRINT.startsWith("unknown")
            || android.os.Build.MODEL.contains("google_sdk")
            || android.os.Build.MODEL.contains("Emulator")
            || android.os.Build.MODEL.contains("Android SDK built for x86");

        // reqGlEsVersion holds the major version in the high 16 bits, so 0x20000 is ES 2.0 and
        // 0x30000 for ES 3.0 also passes.
        if(supportsEs2)
        {
            glView.setEGLContextClientVersion(2);

            // Set before setRenderer, which GLSurfaceView requires of a config chooser.
            if (antialiasing)
                glView.setEGLConfigChooser(new MultisampleConfigChooser());

            // Set the Renderer for drawing on the GLSurfaceView:
            // The renderer is created by the field initializer, before onCreate.
            renderer.trackIndex = scenario;
            // Set before setRenderer, because that call starts the GL thread, which uses these
            // fields.
            renderer.activity = this;
            renderer.input = controls;

            glView.setRenderer(renderer);
            glEnabled = true;

            // Drag input is only wired when GL is running.
            glView.setOnTouchListener(touchListener);
        }
        else
        {
            // Tell the user that the device does not support OpenGL ES 2.0:
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            // Returning here skips the race list, the animation and party-link handling, and
            // glEnabled stays false.
            return;
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        RaceClickListener clickListener = new RaceClickListener(this);
        RaceLongClickListener longClickListener = RaceLongClickListener.INSTANCE;
        // One item listener carries the short-click handler and the shared long-click INSTANCE.
        ItemClickListener listener = new ItemClickListener(this, recyclerView, clickListener, longClickListener);
        recyclerView.C.add(listener);

        RaceAdapter.ItemDiff itemDiff = new RaceAdapter.ItemDiff();
        final RaceAdapter adapter = new RaceAdapter(itemDiff);
        recyclerView.setAdapter(adapter);

        // The paged race list is observed with this activity as lifecycle owner and fed into the
        // adapter.
        viewModel.repository.allRaces.e(this, new PagedListObserver(adapter));

        View tvAcceltostart = findViewById(R.id.tv_acceltostart);
        android.view.animation.Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        tvAcceltostart.startAnimation(bounce);

        try {
            // a party link "...?j=<party>" joins that party
            Uri data = getIntent().getData();
            // With no data URI this becomes "null", which has no "?j=" and so is ignored.
            String link = "" + data;

            String[] parts = link.split("\\?j=");
            // Example: a link ending "?j=abc" splits into two parts, so "abc" becomes the party
            // link; if "?j=" appears twice, only the text between the two is used.
            if(parts.length > 1)
            {
                viewModel.partyLink.h(parts[1]);
                ToggleButton btn = findViewById(R.id.tb_multiplayer);
                btn.setChecked(true);
                // Checks the toggle and then runs the toggle handler directly, which starts
                // sign-in.
                onMultiplayerToggled(findViewById(R.id.tb_multiplayer), true);
            }
        }
        catch(Exception e) { e.printStackTrace(); }
    } // onCreate

    /**
     * Can be called when nothing is subscribed: removal is skipped, but the list adapter, party id
     * text, player map and query are still cleared.
     */
    public void detachPlayers() {
        if (playersListener != null) {
            playersListener.remove();
            playersListener = null;
        }
        ListView llPlayers = findViewById(R.id.llPlayers);
        llPlayers.setAdapter(null);
        viewModel.partyIdText.h("");
        partyPlayers = null;
        playersQuery = null;
    }

    /**
     * Multiplayer
     *
     * By user joining a party via link it is intended to join the same party as initially been created.
     */

    public void btnJoinClick(final View view) {
        String partyLink = viewModel.partyLink.d();

        // Null and empty both count as empty; the join stops with a toast.
        if(TextUtils.isEmpty(partyLink)) {
            Toast.makeText(MainActivity.this, "Party link is empty", Toast.LENGTH_SHORT).show();
            return;
        }

        // The old party's listener is stopped before a new join starts.
        detachPlayers();

        // JoinPartyListener runs once the display-name task finishes, with this activity as the
        // lifecycle scope.
        ensureSignedIn().b(this, new JoinPartyListener(this, view, partyLink));
    } // btnJoinClick

    public void btnMultiplayerClick(final View view) {
    } // btnMultiplayerClick

    public void onMultiplayerToggled(final CompoundButton button, final boolean isChecked) {
        if(isChecked) {
            // The toggle stays disabled while sign-in runs; SignInCompleteListener receives the
            // button.
            button.setEnabled(false);

            // FirebaseAuth is fetched lazily on the first toggle and then reused.
            if (null == auth) {
                auth = FirebaseAuth.getInstance();
            }

            // signInAnonymously
            FirebaseAuth firebaseAuth = auth;
            p currentUser = firebaseAuth.f;
            g_2 signIn;
            // An existing user whose s() is true is reused: its p flag is cleared and it is
            // wrapped in a finished task, so no request is sent.
            if (currentUser != null && currentUser.s()) {
                d.b.c.n.e0.j0 anonymousUser = (d.b.c.n.e0.j0)firebaseAuth.f;
                anonymousUser.p = false;
                signIn = d.b.a.a.b.p.c_2.c(new e0(anonymousUser));
            } else {
                jg authApi = firebaseAuth.e;
                d.b.c.f_2 firebaseApp = firebaseAuth.a;
                u0 callback = new u0(firebaseAuth);
                String tenantId = firebaseAuth.i;
                Objects.requireNonNull(authApi);
                // Otherwise an fh request carrying the tenant id is sent through the auth API,
                // with u0 as its callback.
                xi request = new fh(tenantId);
                request.f(firebaseApp);
                request.d(callback);
                signIn = authApi.a(request);
            }
            signIn.b(this, new SignInCompleteListener(this, button));
        }	else {
            // Unchecking only clears multiplayerEnabled; party listeners stay attached until
            // detachPlayers runs.
            viewModel.multiplayerEnabled.h(false);
        }
    } // onMultiplayerToggled

    /** Updates the display name of the signed-in user to the chosen player name. **/
    public final g_2<Void> ensureSignedIn() {
        // Requires auth and its current user to be set; both are read without a null check.
        String playerName = viewModel.playerName.d();
        p user = auth.f;

        // A request is sent only when the chosen name differs from the user's current display
        // name.
        if (!Objects.equals(playerName, user.f())) {
            boolean removeDisplayName;
            if (playerName == null) {
                // A null chosen name sets the flag to remove the display name instead of setting a
                // new one.
                removeDisplayName = true;
            } else {
                removeDisplayName = false;
            }
            boolean removePhotoUri = false;

            c0 profileChange = new c0(playerName, null, removeDisplayName, removePhotoUri);

            // The FirebaseAuth comes from the user's own app, t(), not from the auth field.
            final FirebaseAuth userAuth = FirebaseAuth.getInstance(user.t());
            Objects.requireNonNull(userAuth);
            jg authApi = userAuth.e;
            d.b.c.f_2 firebaseApp = userAuth.a;
            v0 callback = new v0(userAuth);
            Objects.requireNonNull(authApi);
            final xi request = new rh(profileChange);
            request.f(firebaseApp);
            request.g(user);
            request.d(callback);
            request.e(callback);

            return authApi.a(request);
        }
        // When the names already match, a task finished with a null result is returned, so callers
        // attach listeners the same way in both cases.
        a0<Void> done = new a0<>();
        done.p(null);
        return done;
    } // ensureSignedIn

    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // Besides closing the keyboard, this switches the view model to overlay mode: game hidden,
        // panel gone, overlay shown.
        viewModel.gameVisible.h(false);
        viewModel.panelVisibility.h(View.GONE);
        viewModel.overlayVisibility.h(View.VISIBLE);
    }

    /**
     * Lifecycle changes
     */

    @Override
    public void onPause()
    {
        super.onPause();
        // The preference listener is registered only between onResume and onPause.
        j.a(this).unregisterOnSharedPreferenceChangeListener(this);
        if(this.glEnabled)
            glView.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        j.a(this).registerOnSharedPreferenceChangeListener(this);
        if(glEnabled)
            glView.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The changed key is handled on the GL thread, not on the UI thread.
        glView.queueEvent(new PreferenceChangeRunnable(this, key));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void generateName(View view) {
        Random random = new Random();

        // An adjective and an animal joined by a space, for example "quiet otter".
        String name = adjectives[random.nextInt(adjectives.length)] + ' ' + animals[random.nextInt(animals.length)];
        viewModel.playerName.j(name);
    }// generateName

    public void btnShareLinkClick(final View view) {
        String partyId = viewModel.partyIdText.d();

        // Without a party id, nothing is shared and no message is shown.
        if (TextUtils.isEmpty(partyId))
            return;

        String appPrefix = "https://party.example";
        // Uses the same "?j=" form that onCreate parses, so sharing "abc" gives the prefix
        // followed by "?j=abc".
        String partyLink = appPrefix+"?j="+partyId;

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Dynamic Rally - Party ID");
        sendIntent.putExtra(Intent.EXTRA_TEXT, partyLink);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_party_link)));
    }

    public void btn_next_click(View v) {
        // Hides rellayout; nothing else changes.
        findViewById(R.id.rellayout).setVisibility(View.GONE);

    }

    /**
     * Race screen
     */

    public void btn_races_click(View v) {

        // Passing null is fine because btn_menu_close_click never reads its view; the back stack
        // is popped once before the race panel is shown.
        btn_menu_close_click(null);
        viewModel.panelVisibility.h(View.VISIBLE);

    } // btn_races_click

} // class MainActivity
