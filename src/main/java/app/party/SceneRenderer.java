/*
 * Drives a racing scene on the GL thread. onSurfaceCreated loads models, textures, cubemaps and
 * shader programs, creates the CarState, then loads a track if none is set and applies all
 * preferences. Each onDrawFrame throttles to the frame limit, advances the car's physics from
 * throttle, steering and terrain samples, and tracks checkpoints and recorded states. It then
 * draws the car, other party players' cars, nearby trees, terrain chunks, water, skybox and
 * particles. activity must be set before the surface is created, because loadTrack reads car and
 * activity; input must be set before the first frame.
 */
package app.party;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.ArrayMap;
import android.view.View;

import com.allefen.dynamicrally.MainActivity;
import com.allefen.dynamicrally.R;
import com.allefen.dynamicrally.db.AppDatabase;

import app.race.data.Race;
import app.render.gl.Camera;
import app.render.gl.CarState;
import app.render.gl.ParticleBuffer;
import app.render.gl.Size2D;
import app.party.game.gl.Skybox;
import app.render.gl.TerrainRenderer;
import app.render.gl.WaterSurface;
import app.render.Mesh;
import app.render.Vector3;
import app.render.Vector4;
import app.util.graphics.gl.GlUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SceneRenderer implements GLSurfaceView.Renderer {
	/**
	 * System.nanoTime() at surface creation; particle start times and the particle shader's time
	 * are seconds since this.
	 */
	public long startTime;

	/**
	 * Heading in degrees toward the next checkpoint, recomputed every frame; it steers the car
	 * only when trackIndex > -1 or autopilot is on.
	 */
	public float targetYaw;
	public CarState car;
	public final Camera camera;
	/**
	 * A w of 0 makes the multiplication by the view matrix rotate this direction without
	 * translating it. loadTrack replaces it with the day or night direction.
	 */
	public float[] lightDirection = {0.61f, 0.64f, -0.47f, 0.0f};

	public WaterSurface water;
	public Skybox skybox;
	public Skybox.SkyboxProgram skyboxProgram;
	public TerrainRenderer track;
	public TerrainRenderer.TerrainProgram trackProgram;
	public int smokeTexture;
	public int grassTexture;
	public int sandTexture;
	public int rockTexture;
	public int pavementTexture;
	public ParticleBuffer particles;
	public ParticleBuffer.ParticleProgram particleProgram;
	public InputHandler input;
	public MainActivity activity;
	public InputSettings settings = new InputSettings();
	/**
	 * elapsedRealtime in milliseconds at the previous frame. It starts at 0, so the first frame's
	 * dt hits the 0.1 s clamp.
	 */
	public long lastFrameTime;
	public long lastFpsTime;
	public int frameCount;
	public Mesh carModel;
	public int carTexture;
	public Mesh treeModel;
	public int treeTexture;
	/**
	 * At -1 or below, throttle comes from input unless autopilot is on. Any higher value gives
	 * full throttle and automatic steering. Above 0, it also picks track trackIndex - 1 when the
	 * surface is created; 0 picks a random track.
	 */
	public int trackIndex = -1;
	public int dayCubemap;
	public int nightCubemap;
	/**
	 * Either dayCubemap or nightCubemap, as chosen by loadTrack; used by both the water and the
	 * skybox.
	 */
	public int skyCubemap;
	/**
	 * Spawns the particles at the next checkpoint. Its light follows the car, and its
	 * lightColor[0] doubles as the day/night flag read when the water is drawn.
	 */
	public ParticleBuffer.Particle redEmitter;
	public ParticleBuffer.Particle greenEmitter;
	public ParticleBuffer.Particle blueEmitter;
	public String fpsPrefix = "";
	/**
	 * Half-width of a square around the car; trees outside it are neither drawn nor collided with.
	 */
	public float treeCullRadius = 50f;
	public long lastStatsTime;
	public Race currentRace;

	/**
	 * Smoothed positions of other party players' cars, keyed by player id.
	 */
	public Map<String, Vector3> remoteCars = new ArrayMap<>();

	public SceneRenderer() {
		camera = new Camera();
	}

	/**
	 * Copies first, then appends each array of rest in order. For example, three 4-float light
	 * vectors give a 12-float array; with no rest arrays the result is a copy of first.
	 */
	public static float[] concatArrays(float[] first, float[]... rest) {
		int totalLength = first.length;
		for (float[] array : rest) {
			totalLength += array.length;
		}
		float[] result = Arrays.copyOf(first, totalLength);
		int offset = first.length;
		for (float[] array : rest) {
			System.arraycopy(array, 0, result, offset, array.length);
			offset += array.length;
		}
		return result;
	}

	/**
	 * Resets the car for the race's track and builds its terrain from the track bitmap. The car
	 * must already exist, since its fields are written here.
	 */
	public void loadTrack(Race race) {
		currentRace = race;
		fpsPrefix = AppDatabase.getTrackName(currentRace.raceId);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ALPHA_8;
		int i = race.raceId;
		// race.raceId indexes AppDatabase.tracks, and that track's trackIndex selects both the
		// height bitmap and the checkpoint list.
		int trackRes = AppDatabase.trackIconIds.get(AppDatabase.tracks[i].trackIndex);
		float trackScale = trackRes == R.drawable.t_serpentine ? 98f : 25f;

		// Clearing the reference before System.gc() leaves the previous terrain unreferenced
		// before the new bitmap is decoded.
		if(track != null) track = null;
		System.gc();
		track = new TerrainRenderer(BitmapFactory.decodeResource(activity.getResources(), trackRes, options), trackScale);
		// -2 marks waiting at the start; onDrawFrame starts the race only from exactly this value.
		car.raceTime = -2f;
		car.ready = false;
		Vector3 directionUp = new Vector3(0f, 0.5f, 0f);
		camera.heading = 0f;
		Vector4[] trackItems = AppDatabase.trackTypeArrays.get(AppDatabase.tracks[i].trackIndex);
		if (trackItems != null)
			track.checkpoints.addAll(Arrays.asList(trackItems));
		// Without stored checkpoints, a four-point fallback course is used. At least two
		// checkpoints are needed, because index 1 is read below.
		if (track.checkpoints.size() == 0) {
			track.checkpoints.add(new Vector4(256, 0, 256, 1));
			track.checkpoints.add(new Vector4(512, 0, 256, 1));
			track.checkpoints.add(new Vector4(256, 0, 512, 1));
			track.checkpoints.add(new Vector4(512, 0, 512, 1));
		}
		Vector4 first = track.checkpoints.get(0);
		car.states = new ArrayList<>();
		// The car's coordinates are stored negated relative to checkpoints: checkpoint (256, 0,
		// 256) gives center (-256, -15, -256). The vertical spring in onDrawFrame then pulls y
		// onto the terrain.
		car.center = new Vector3(-first.x, first.y - 15f, -first.z);
		car.velocity = new Vector3(0f, 0f, 0f);
		car.topSpeed = 0;
		car.nextCheckpoint = 0;
		Vector4 next = track.checkpoints.get(1);
		// The car starts on checkpoint 0, so the red emitter is placed on checkpoint 1.
		redEmitter = new ParticleBuffer.Particle(next.toVector3(), directionUp, Color.rgb(255, 50, 5), new float[]{1f, 1f, 1f}, 5.0f, 1.0f);
		greenEmitter = new ParticleBuffer.Particle(new Vector3(0, 0, 0), directionUp, Color.rgb(25, 255, 25), new float[]{0.02f, 0.25f, 0.02f}, 5f, 1.0f);
		blueEmitter = new ParticleBuffer.Particle(new Vector3(0, 0, 0), directionUp, Color.rgb(5, 50, 255), new float[]{0.02f, 0.2f, 1f}, 5f, 1.0f);
		// Night tracks dim red's lightColor[0] to 0.4 and use a lower light and the night sky. The
		// water color later reads this value back.
		if (!AppDatabase.tracks[i].night) {
			redEmitter.lightColor[0] = 1f;
			lightDirection = new float[]{0.61f, 0.64f, -0.47f, 0.0f};
			this.skyCubemap = dayCubemap;
		} else {
			redEmitter.lightColor[0] = 0.4f;
			lightDirection = new float[]{0.3f, 0.35f, -0.89f, 0.0f};
			skyCubemap = nightCubemap;
		}

		// View model updates are posted to the UI thread, followed by a ReadyRunnable.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.viewModel.overlayVisibility.h(View.VISIBLE);
				activity.viewModel.statusText.h("");
				activity.viewModel.panelVisibility.h(View.GONE);
			}
		});
		activity.runOnUiThread(new ReadyRunnable(this));
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
		String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
		// applySettings reads the extension flag and the maximum anisotropy before allowing
		// filtering mode 5.
		settings.anisotropySupported = extensions.contains("GL_EXT_texture_filter_anisotropic");
		if (settings.anisotropySupported)
			GLES20.glGetFloatv(GLES11Ext.GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT, settings.maxAnisotropy, 0);
		// Transparent clear color, with depth testing and back-face culling on by default; later
		// passes switch these off and on again.
		GLES20.glClearColor(0f, 0f, 0f, 0f);
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_CULL_FACE);
		// A failed model load is rethrown unchecked, since onSurfaceCreated cannot throw
		// IOException.
		try {
			treeModel = new Mesh(true, true);
			treeModel.load(activity.getAssets().openFd("dry_leaves_tree.data"));
			treeTexture = GlUtils.loadTextureFromResources(activity, R.drawable.dry_leaves_tree);
			carModel = new Mesh(true, true);
			carModel.load(activity.getAssets().openFd("carsRace.data"));
			carTexture = GlUtils.loadTextureFromResources(activity, R.drawable.car_texture);
			// The car is created here, so loadTrack and onSurfaceChanged, which read car, depend
			// on this running first.
			car = new CarState(new Vector3(0f, 0f, 0f));
		} catch (IOException ex) {
			throw new RuntimeException("Exception when loading models", ex);
		}
		trackProgram = new TerrainRenderer.TerrainProgram();
		skyboxProgram = new Skybox.SkyboxProgram();
		skybox = new Skybox();
		water = new WaterSurface();
		particleProgram = new ParticleBuffer.ParticleProgram();
		// The particle ring buffer holds 5000 particles; once full, new ones overwrite the oldest.
		particles = new ParticleBuffer(5000);

		smokeTexture = GlUtils.loadTextureFromResources(activity, R.drawable.smoke0000);
		grassTexture = GlUtils.loadTextureFromResources(activity, R.drawable.grass512);
		rockTexture = GlUtils.loadTextureFromResources(activity, R.drawable.oga_rock512);
		pavementTexture = GlUtils.loadTextureFromResources(activity, R.drawable.oga_pavement512);
		sandTexture = GlUtils.loadTextureFromResources(activity, R.drawable.oga_sand512);

		// Faces are passed in the order left, right, bottom, top, front, back.
		dayCubemap = GlUtils.loadCubemapFromResources(activity, new int[]{R.drawable.day_left, R.drawable.day_right, R.drawable.day_bottom, R.drawable.day_top, R.drawable.day_front, R.drawable.day_back});
		nightCubemap = GlUtils.loadCubemapFromResources(activity, new int[]{R.drawable.night_left, R.drawable.night_right, R.drawable.night_bottom, R.drawable.night_top, R.drawable.night_front, R.drawable.night_back});

		if (track == null) {
			// The random choice is nextInt(tracks.length - 4): with 10 tracks it picks 0 to 5, so
			// the last four tracks are never chosen at random.
			Race race = trackIndex > 0 ? new Race(trackIndex - 1, 0) : new Race(new Random().nextInt(AppDatabase.tracks.length - 4), 0);
			loadTrack(race);
		}

		startTime = System.nanoTime();
		// Runs last because it sets filtering on textures loaded above.
		applySettings(null);
	}

	/**
	 * A null key re-applies every preference; otherwise only the preference named by key is read.
	 * Numeric preferences are stored as strings and parsed.
	 */
	public void applySettings(String key) {
		SharedPreferences sharedPreferences = c.r.j.a(activity);
		if (key == null || key.equals("textureFiltering")) {
			int filtering = Integer.parseInt(sharedPreferences.getString("textureFiltering", "3"));
			// Mode 5 needs anisotropy. Without it, the stored value is reset to "3" and the
			// textures keep their current filtering for this call.
			if (!settings.anisotropySupported && filtering == 5) {
				activity.runOnUiThread(new ToastRunnable(this));
				sharedPreferences.edit().putString("textureFiltering", "3").apply();
			} else {
				// The same filtering mode goes to all six material textures; the smoke texture and
				// the cubemaps are not changed.
				GlUtils.updateTextureState(grassTexture, filtering, settings.anisotropySupported, settings.maxAnisotropy[0]);
				GlUtils.updateTextureState(rockTexture, filtering, settings.anisotropySupported, settings.maxAnisotropy[0]);
				GlUtils.updateTextureState(pavementTexture, filtering, settings.anisotropySupported, settings.maxAnisotropy[0]);
				GlUtils.updateTextureState(sandTexture, filtering, settings.anisotropySupported, settings.maxAnisotropy[0]);
				GlUtils.updateTextureState(treeTexture, filtering, settings.anisotropySupported, settings.maxAnisotropy[0]);
				GlUtils.updateTextureState(carTexture, filtering, settings.anisotropySupported, settings.maxAnisotropy[0]);
			}
		}
		if (key == null || key.equals("fov")) {
			int fov = Integer.parseInt(sharedPreferences.getString("fov", "50"));
			// The projection is rebuilt only when the field of view actually changes.
			if (fov != settings.fieldOfView)
				camera.setPerspective(camera.width, camera.height, fov);
			// Stored even when unchanged, so onSurfaceChanged rebuilds the projection with the
			// latest value.
			settings.fieldOfView = fov;
		}
		if (key == null || key.equals("fpsLimit"))
			settings.fpsLimit = Integer.parseInt(sharedPreferences.getString("fpsLimit", "30"));
		if (key == null || key.equals("steering")) {
			// The stored string is the ordinal of the ControlMode value.
			settings.controlMode = InputSettings.ControlMode.values()[Integer.parseInt(sharedPreferences.getString("steering", "0"))];
			activity.viewModel.driveButtonsVisibility.h(settings.controlMode == InputSettings.ControlMode.Touch ? View.VISIBLE : View.INVISIBLE);
		}
		if (key == null || key.equals("fps"))
			settings.showFps = sharedPreferences.getBoolean("fps", false);
		if (key == null || key.equals("autopilot"))
			settings.autopilot = sharedPreferences.getBoolean("autopilot", false);
		if (key == null || key.equals("singlePart"))
			settings.singleChunk = sharedPreferences.getBoolean("singlePart", false);
	}

	@Override
	public void onSurfaceChanged(GL10 glUnused, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
		camera.setPerspective(width, height, settings.fieldOfView);
		camera.updateView(car.center);
	}

	/**
	 * In manual mode, accelerate gives 4, brake gives -4 and overrides accelerate, and neither
	 * gives 0. In autopilot or when trackIndex > -1, it is always 4. A nonzero result also marks
	 * readiness and starts the race.
	 */
	public final float getThrottle() {
		float inputPower = 0;
		if (trackIndex <= -1 && !settings.autopilot) {
			inputPower = input.accelerate ? 4f : 0f; //FORWARD
			inputPower = input.brake ? -4f : inputPower; //BACKWARD
		} else
			inputPower = 4f;
		return inputPower;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		CarState.Ability ability = CarState.Ability.None;
		final float EDGE = 25f;
		int fps = this.settings.fpsLimit;
		long time = SystemClock.elapsedRealtime() - lastFrameTime;
		// Cap the frame rate to the configured limit
		long sleepTime = 1000 / fps - time;
		// The sleep fills the rest of the frame budget: at fpsLimit 30 the budget is 33 ms, so 20
		// ms of work since the last frame sleeps 13 ms.
		if (sleepTime > 0) SystemClock.sleep(sleepTime);

		time = SystemClock.elapsedRealtime() - lastFrameTime;
		lastFrameTime = SystemClock.elapsedRealtime();
		// dt is clamped to 0.1 s so a stall or the first frame cannot produce one huge physics
		// step.
		float dt = Math.min(time / 1000f, 0.1f);
		int corridorIndex = 0;

		long diff = (SystemClock.elapsedRealtime() - lastFpsTime);
		// Once a second, fps = frames / elapsed seconds; 45 frames over 1.5 s shows "30 fps" after
		// the track name. With showFps off, an empty string is posted instead.
		if ((((diff) / 1000d)) >= 1) {
			StringBuilder sb = new StringBuilder();
			sb.append(fpsPrefix).append(" %.0f fps");
			String fps1 = String.format(sb.toString(), (frameCount / ((diff) / 1000d)));
			String info = "";
			String telemetry = !settings.showFps ? "" : fps1 + info;
			activity.viewModel.statusText.h(telemetry);
			lastFpsTime = SystemClock.elapsedRealtime();
			frameCount = 0;
		}
		frameCount++;
		// Once a second, and only with more than one party player, the car is marked ready on
		// throttle and a party update is posted.
		if (((SystemClock.elapsedRealtime() - lastStatsTime) / 1000d) >= 1 && activity.partyPlayers != null && activity.partyPlayers.size() > 1) {
			lastStatsTime = SystemClock.elapsedRealtime();
			if (!car.ready && getThrottle() != 0)
				car.ready = true;
			activity.runOnUiThread(this::updateParty);
		}

		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		// Holding touch with boost time left doubles the engine power, spends boost time by dt and
		// records the N2O ability in this frame's state.
		float boost = 1.0f;
		if (input.touchHeld && car.boostTime > 0f) {
			boost = 2.0f;
			ability = CarState.Ability.N2O;
			car.boostTime -= dt;
		}

		// yawOffset only shifts where the camera eases to; it does not change the car's heading.
		camera.yawOffset = input.lookBack ? 180 : 0;
		float rotateZ = camera.heading;
		float yawDelta = 0f;
		// yawDelta is a turn rate in degrees per second. Auto mode turns by the wrapped error,
		// e.g. targetYaw -170 and heading 170 give -340, wrapped to +20. Touch mode uses ±25, with
		// right winning, and tilt uses accelY * 5 clamped to ±25.
		if (this.trackIndex > -1 || settings.autopilot) {
			yawDelta = targetYaw - rotateZ;
			// turn the short way: targetYaw is within ±180 but the heading is not
			yawDelta -= 360f * Math.round(yawDelta / 360f);
		} else if (settings.controlMode == InputSettings.ControlMode.Touch) {
			yawDelta = input.left ? EDGE : 0f;
			yawDelta = input.right ? -EDGE : yawDelta;
		} else {
			yawDelta = input.accelerometer.accelY * 5f;
			if (yawDelta < -EDGE) yawDelta = -EDGE;
			else if (yawDelta > EDGE) yawDelta = EDGE;
		}

		// For example, dt 0.033 and a rate of 25 turn the heading by about 0.8 degrees.
		float roll = dt * yawDelta;
		camera.heading = rotateZ + roll;
		// Terrain is sampled under the car and one unit further along the heading. The width field
		// acts as ground height and is compared with the water level.
		Size2D here = track.sampleColorAt(-car.center.x, -car.center.z);
		Size2D yawRef = track.sampleColorAt(-car.center.x - Math.cos(Math.toRadians(camera.heading)), -car.center.z - Math.sin(Math.toRadians(camera.heading)));
		float speed = car.velocity.length();
		float force = Math.abs(speed);
		// Drag per unit speed is 0.1 below the water level; otherwise it blends between 0.05 and
		// 0.01 by sqrt(here.height). Multiplying by speed makes the drag grow quadratically.
		float drain = force * (here.width < water.squareCoords[1] ? 10f / 100 : GlUtils.mix(0.05f, 0.01f, (float) Math.sqrt(here.height)));
		float power = getThrottle() * boost;
		// force is used only for the camera's follow distance further down.
		force = power - drain;
		float rotateY = car.topSpeed;
		car.topSpeed = Math.max(speed, rotateY);
		// rotateZ is reused as the target height two units above the sampled ground.
		rotateZ = -(here.width + 2f);
		float pointY = -(yawRef.width + 2f);
		// A tilt of 0 keeps acceleration and the forward projection horizontal.
		float tiltZ = 0f;
		float sinX = (float) Math.sin(Math.toRadians(camera.heading));
		float cosZ = (float) Math.cos(Math.toRadians(camera.heading));
		// Engine acceleration of power * dt along the heading (sin, 0, cos).
		car.velocity = car.velocity.plus(new Vector3(sinX * power * dt, power * tiltZ * dt, power * cosZ * dt));
		// Split the velocity into its forward part and the sideways slip
		float forwardSpeed = car.velocity.z * cosZ + (car.velocity.y * tiltZ + car.velocity.x * sinX);
		Vector3 forward = new Vector3(sinX * forwardSpeed, forwardSpeed * tiltZ, cosZ * forwardSpeed);
		Vector3 length = car.velocity.subtract(forward);
		// Scaling the slip by its own length gives a vector of length slip²: a slip of 2 with dt
		// 0.05 loses 0.2 of sideways speed.
		Vector3 normalized = length.scale(length.length());
		car.velocity = car.velocity.subtract(normalized.scale(dt));
		Vector3 up = forward.scale(drain).scale(dt);
		car.velocity = car.velocity.subtract(up);
		// treePush comes from the previous frame's tree contacts.
		car.velocity = car.velocity.subtract(car.treePush.scale(dt));
		// Vertical velocity is replaced by a spring toward the ground height: target -12 and y -15
		// give vy 15.
		car.velocity = new Vector3(car.velocity.x, 5 * (rotateZ - car.center.y), car.velocity.z);
		car.center = car.center.plus(car.velocity.scale(dt));
		// A negative raceTime means the race is not running, either waiting at the start (-2) or
		// finished (-1). Velocity decays by 0.4 per frame so the car stays roughly in place.
		if (car.raceTime < 0f) car.velocity = car.velocity.scale(0.4f);
		// The red light is placed 3 units along the heading from the car and 1 unit up, in
		// checkpoint coordinates.
		redEmitter.lightPosition[0] = -((float) Math.sin(Math.toRadians(camera.heading)) * 3.0f + car.center.x);
		redEmitter.lightPosition[1] = -(car.center.y + 1.0f);
		redEmitter.lightPosition[2] = -((float) Math.cos(Math.toRadians(camera.heading)) * 3.0f + car.center.z);
		// Only the waiting state (-2) can start the race. That needs every party player's "ready"
		// value to read "true" (trivially true with no party) and a nonzero throttle.
		if (car.raceTime < 0) {
			if (car.raceTime == -2) {
				boolean allReady = true;
				if (activity.partyPlayers != null && activity.partyPlayers.size() > 0) {
					for (Map<String, Object> map : activity.partyPlayers.values()) {
						if (map.get("ready") == null || !("" + map.get("ready")).equals("true")) {
							allReady = false;
							break;
						}
					}
				}
				if (allReady && getThrottle() != 0) {
					car.raceTime = 0;
					activity.viewModel.overlayVisibility.h(View.GONE);
				}
			}
		} else {
			car.raceTime += dt;
			Vector3 lastFrame = car.center;
			CarState.State state = new CarState.State(lastFrame.x, lastFrame.y, lastFrame.z, camera.heading, 0, ability);
			// A state is recorded every 0.1 s of race time. The index is raceTime * 10, so 2.35 s
			// lands in slot 23. Within the same tenth, a later frame overwrites the earlier one
			// instead of appending.
			int index = (int) (car.raceTime * 10);
			if (car.states.size() <= index) car.states.add(state);
			else car.states.set(index, state);
		}
		// Steering aims at the next checkpoint. It counts as reached within 6 units on both axes,
		// a square rather than a circle.
		if (car.nextCheckpoint < track.checkpoints.size()) {
			Vector4 target = track.checkpoints.get(car.nextCheckpoint);
			float dx = -car.center.x - target.x;
			float dz = -car.center.z - target.z;
			rotateZ = (float) Math.toDegrees(Math.atan2(dx, dz)) - corridorIndex;
			targetYaw = rotateZ;
			if (Math.abs(dx) < 6 && Math.abs(dz) < 6) {
				car.nextCheckpoint++;
				// Progress is an integer percentage: 3 of 8 checkpoints gives 37.
				activity.viewModel.progress.h(car.nextCheckpoint * 100 / track.checkpoints.size());
				car.milestoneTime = car.raceTime;
				// Each checkpoint adds 2 s of boost, up to a maximum of 4 s. The boost is spent
				// while the touch is held (the boostTime check above).
				car.boostTime = Math.min(car.boostTime + 2f, 4f);
				if (car.nextCheckpoint == track.checkpoints.size()) {
					activity.viewModel.saveResult(currentRace.raceId, car.raceTime, car.states, car.topSpeed);
					activity.viewModel.panelVisibility.h(View.VISIBLE);
					// The race time is truncated to whole seconds for formatting, e.g. 95.4 s
					// shows as 01:35, and the top speed is truncated to an int.
					String message = String.format(activity.getString(R.string.new_track_time), DateUtils.formatElapsedTime((long) car.raceTime), "" + (int) car.topSpeed);
					activity.runOnUiThread(new SnackbarRunnable(this, message));
					// Setting raceTime to -1 stops recording and timing after the result has been
					// saved. Because it is not -2, the start check above no longer fires.
					car.raceTime = -1f;
				} else {
					Vector4 next = track.checkpoints.get(car.nextCheckpoint);
					// Particles now spawn at the new target checkpoint.
					redEmitter.setPosition(next.toVector3());
				}
			}
		}
		// The camera eases a fraction dt/2 toward its goals each frame. Distance approaches force
		// / 2 + 6, so force 4 aims at 8, and pitch approaches -10. Yaw eases by a fraction dt
		// toward heading + yawOffset.
		float followRate = dt / 2f;
		camera.distance = (force / 2f + 6f - camera.distance) * followRate + camera.distance;
		camera.pitch = (-10 - camera.pitch) * followRate + camera.pitch;
		camera.yaw = camera.yaw + (camera.heading - camera.yaw + camera.yawOffset) * dt;
		camera.updateView(new Vector3(car.center.x, car.center.y, car.center.z));
		// A world-space camera position with w 1, passed to the water shader's camera uniform.
		float[] cameraPosition = new float[]{(float) (-car.center.x + Math.cos(Math.toRadians(camera.yaw - 90)) * camera.distance), (float) (-car.center.y - Math.sin(Math.toRadians(camera.pitch))), (float) (-car.center.z - Math.sin(Math.toRadians(camera.yaw - 90)) * camera.distance), 1f};
		camera.resetModel();
		// The car model sits 2 units below center.y and is rotated heading + 180 about Y.
		camera.translate(new Vector3(-car.center.x, -2 - car.center.y, -car.center.z));
		float cameraZ = (float) Math.toDegrees(Math.asin(pointY - car.center.y));
		camera.rotate(camera.heading + 180, 0, 1, 0);
		camera.updateMatrices();
		float[] rotatedLightDir = new float[4];
		Matrix.multiplyMV(rotatedLightDir, 0, camera.viewMatrix, 0, lightDirection, 0);
		GLES20.glUseProgram(trackProgram.programId);
		// The car is drawn with no light data, using the car texture.
		trackProgram.draw(camera.modelViewMatrix, camera.normalMatrix, camera.mvpMatrix, null, null, null, carTexture, rockTexture, -1, -1);
		carModel.setAttributes(trackProgram);
		carModel.draw(GLES20.GL_TRIANGLES);

		// Other players' cars: the local player is skipped, and an entry whose "xyz" or "abc"
		// fails to parse is skipped for this frame. The first sighting snaps to the reported
		// position; after that the car moves a fraction dt toward it, e.g. 0.5 units of a 10-unit
		// gap at dt 0.05.
		if (activity.partyPlayers != null)
			for (String otherId : activity.partyPlayers.keySet()) {
				Map<String, Object> player = activity.partyPlayers.get(otherId);
				if (Objects.equals(otherId, activity.playerId)) continue;
				Vector3 remotePos, remoteAngle;
				try {
					remotePos = Vector3.parse("" + player.get("xyz"));
					remoteAngle = Vector3.parse("" + player.get("abc"));
				} catch (Exception e) {
					continue;
				}
				if (!remoteCars.containsKey(otherId))
					remoteCars.put(otherId, remotePos);
				Vector3 current = remoteCars.get(otherId);
				current = current.minus(current.minus(remotePos).scale(dt));
				remoteCars.put(otherId, current);
				camera.resetModel();
				current = remoteCars.get(otherId);
				camera.translate(new Vector3(-current.x, -2 - current.y, -current.z));
				camera.rotate(remoteAngle.z + 180, 0, 1, 0);
				camera.updateMatrices();
				trackProgram.draw(camera.modelViewMatrix, camera.normalMatrix, camera.mvpMatrix, null, null, null, carTexture, rockTexture, -1, -1);
				// These draws reuse the attributes set by carModel.setAttributes for the local
				// car.
				carModel.draw(GLES20.GL_TRIANGLES);
			}

		GLES20.glUseProgram(trackProgram.programId);
		// Trees are drawn without face culling
		GLES20.glDisable(GLES20.GL_CULL_FACE);
		// car.treePush is rebuilt from scratch each frame from tree contacts. It is applied to
		// velocity on the next frame's physics step.
		car.treePush = new Vector3(0f, 0f, 0f);
		// Each nearby tree within 1.5 units pushes the car away from it with strength 50 * (2.25 -
		// distance²) along the unit direction. At distance 1 that is 62.5.
		for (int i = 0; i < track.trees.size(); i++) {
			Vector4 obj = track.trees.get(i);
			float dx = -car.center.x - obj.x;
			float dz = -car.center.z - obj.z;
			if (Math.abs(dx) > treeCullRadius || Math.abs(dz) > treeCullRadius)
				continue;
			float dxSquared = dx * dx;
			float dzSquared = dz * dz;
			float sqrd = dzSquared + dxSquared;
			if (sqrd < (1.5f * 1.5f)) { // Push the car away from a tree it touches
				float dist1 = 1f / (float) Math.sqrt(dxSquared + 0f + dzSquared);
				float dist2 = (1.5f * 1.5f) - sqrd;
				car.treePush = car.treePush.plus(new Vector3(dx * dist1 * dist2 * 50, 0 * dist1 * dist2 * 50, dz * dist1 * dist2 * 50));
			}
			camera.resetModel();
			camera.translate(obj.toVector3());
			// The rotation comes from the tree's own coordinates, so each tree keeps a fixed
			// orientation.
			camera.rotate((obj.x + obj.y) * 90, 0, 1, 0);
			camera.updateMatrices();
			trackProgram.draw(camera.modelViewMatrix, camera.normalMatrix, camera.mvpMatrix, null, null, null, treeTexture, rockTexture, -1, -1);
			treeModel.setAttributes(trackProgram);
			treeModel.draw(GLES20.GL_TRIANGLES);
		}
		GLES20.glEnable(GLES20.GL_CULL_FACE);

		// An identity model matrix: terrain vertices are already in world space.
		camera.resetModel();
		camera.updateMatrices();

		GLES20.glUseProgram(trackProgram.programId);
		// Each emitter contributes one 4-float light position and color. The positions are moved
		// to eye space one vec4 at a time at offsets 0, 4 and 8.
		float[] lightPositions = concatArrays(redEmitter.lightPosition, greenEmitter.lightPosition, blueEmitter.lightPosition);
		float[] lightColors = concatArrays(redEmitter.lightColor, greenEmitter.lightColor, blueEmitter.lightColor);
		float[] eyeLightPositions = new float[3 * 4];
		Matrix.multiplyMV(rotatedLightDir, 0, camera.viewMatrix, 0, lightDirection, 0);
		Matrix.multiplyMV(eyeLightPositions, 0, camera.viewMatrix, 0, lightPositions, 0 * 4);
		Matrix.multiplyMV(eyeLightPositions, 1 * 4, camera.viewMatrix, 0, lightPositions, 1 * 4);
		Matrix.multiplyMV(eyeLightPositions, 2 * 4, camera.viewMatrix, 0, lightPositions, 2 * 4);
		trackProgram.draw(camera.modelViewMatrix, camera.normalMatrix, camera.mvpMatrix, rotatedLightDir, eyeLightPositions, lightColors, grassTexture, rockTexture, pavementTexture, sandTexture);
		// Terrain chunks are 64 units wide, so -center.x of 130 falls in chunk 2. The loop draws
		// chunks x-1 to x+1 and y-1 to y+1.
		int x = (int) (-car.center.x / 64f);
		int y = (int) (-car.center.z / 64f);
		if(!settings.singleChunk) {
			// Draw the 3x3 block of chunks around the car
			for(int j = 0; j < 3; j++) {
				for(int k = 0; k < 3; k++) {
					track.drawChunk(trackProgram, x + j - 1, y + k - 1);
				}
			}
		} else
			track.drawChunk(trackProgram, x,y);

		// Day tracks set red's lightColor[0] to 1 and night tracks set it to 0.4, so a value above
		// 0.9 selects the day water color.
		boolean daylight = redEmitter.lightColor[0] > 0.9f;
		// Culling is off so the water surface is visible from either side; the sky cubemap on unit
		// 0 feeds its shader.
		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glUseProgram(water.program);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, skyCubemap);
		GLES20.glUniform1i(water.samplerLocation, 0);
		GLES20.glUniform3fv(water.cameraPosLocation, 1, cameraPosition, 0);
		water.mvpMatrixLocation = GLES20.glGetUniformLocation(water.program, "uMVPMatrix");
		GLES20.glUniformMatrix4fv(water.mvpMatrixLocation, 1, false, camera.mvpMatrix, 0);
		GLES20.glUniform4fv(water.colorLocation, 1, daylight ? water.shallowColor : water.deepColor, 0);
		int positionHandle = GLES20.glGetAttribLocation(water.program, "vPosition");
		GLES20.glEnableVertexAttribArray(positionHandle);
		GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, water.vertexStride, water.vertexBuffer);
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, water.drawOrder.length, GLES20.GL_UNSIGNED_SHORT, water.drawListBuffer);
		GLES20.glDisableVertexAttribArray(positionHandle);
		GLES20.glEnable(GLES20.GL_CULL_FACE);

		camera.resetModel();
		Matrix.multiplyMM(camera.inverseMatrix, 0, camera.savedViewMatrix, 0, camera.modelMatrix, 0);
		Matrix.multiplyMM(camera.mvpMatrix, 0, camera.projectionMatrix, 0, camera.inverseMatrix, 0);
		// LEQUAL lets skybox fragments at the stored depth pass; LESS is restored after the draw.
		GLES20.glDepthFunc(GLES20.GL_LEQUAL);
		GLES20.glUseProgram(skyboxProgram.programId);
		GLES20.glUniformMatrix4fv(skyboxProgram.matrixLocation, 1, false, camera.mvpMatrix, 0);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, skyCubemap);
		GLES20.glUniform1i(skyboxProgram.textureUnitLocation, 0);
		skybox.vertexArray.setVertexAttribPointer(0, skyboxProgram.positionLocation, 3, 0);
		// 36 byte indices are the 12 triangles of the cube's six faces.
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, 36, GLES20.GL_UNSIGNED_BYTE, skybox.indexArray);
		GLES20.glDepthFunc(GLES20.GL_LESS);

		// Seconds since surface creation; it is stored as each particle's start time and sent to
		// the shader as the current time.
		float currentTime = (System.nanoTime() - startTime) / 1000000000.0f;
		ParticleBuffer.Particle emitter = redEmitter;
		// One particle per frame from the red emitter. Its direction is offsetVec rotated by
		// random Euler angles within ±angleVariance/2, and its speed is 7 plus up to
		// speedVariance.
		for (int i = 0; i < 1; i++) {
			Matrix.setRotateEulerM(emitter.rotationMatrix, 0,
					(emitter.random.nextFloat() - 0.5f) * emitter.angleVariance,
					(emitter.random.nextFloat() - 0.5f) * emitter.angleVariance,
					(emitter.random.nextFloat() - 0.5f) * emitter.angleVariance);
			Matrix.multiplyMV(emitter.resultVector, 0, emitter.rotationMatrix, 0, emitter.offsetVec, 0);
			float speedScale = emitter.random.nextFloat() * emitter.speedVariance + 7f;
			float dirX = emitter.resultVector[0] * speedScale;
			float dirY = emitter.resultVector[1] * speedScale;
			float dirZ = emitter.resultVector[2] * speedScale;
			Vector3 position = emitter.position;
			int emitColor = emitter.color;
			// Each particle takes 10 floats: position, color, direction and start time
			int offset = particles.nextParticle * 10;
			// The write index wraps to 0 at maxParticles while the count saturates there, so the
			// oldest particle is overwritten.
			particles.nextParticle++;
			if (particles.particleCount < particles.maxParticles) particles.particleCount++;
			if (particles.nextParticle == particles.maxParticles) particles.nextParticle = 0;
			float[] data = particles.data;
			data[offset] = position.x;
			data[offset + 1] = position.y;
			data[offset + 2] = position.z;
			data[offset + 3] = Color.red(emitColor) / 255.0f;
			data[offset + 4] = Color.green(emitColor) / 255.0f;
			data[offset + 5] = Color.blue(emitColor) / 255.0f;
			data[offset + 6] = dirX;
			data[offset + 7] = dirY;
			data[offset + 8] = dirZ;
			data[offset + 9] = currentTime;
			((Buffer) particles.vertexArray.buffer).position(offset);
			particles.vertexArray.buffer.put(data, offset, 10);
			((Buffer) particles.vertexArray.buffer).position(0);
		}

		this.camera.resetModel();
		this.camera.updateMatrices();
		// Additive blending with depth writes off lets overlapping particles brighten without
		// hiding each other; both settings are restored after the draw.
		GLES20.glDepthMask(false);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
		GLES20.glUseProgram(particleProgram.programId);
		GLES20.glUniformMatrix4fv(particleProgram.matrixLocation, 1, false, camera.mvpMatrix, 0);
		GLES20.glUniform1f(particleProgram.timeLocation, currentTime);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, smokeTexture);
		GLES20.glUniform1i(particleProgram.textureLocation, 0);
		// A stride of 40 bytes is the 10-float layout, with offsets 0, 3, 6 and 9 for position,
		// color, direction and start time.
		particles.vertexArray.setVertexAttribPointer(0, particleProgram.positionLocation, 3, 40);
		particles.vertexArray.setVertexAttribPointer(3, particleProgram.colorLocation, 3, 40);
		particles.vertexArray.setVertexAttribPointer(6, particleProgram.directionLocation, 3, 40);
		particles.vertexArray.setVertexAttribPointer(9, particleProgram.startTimeLocation, 1, 40);
		GLES20.glDrawArrays(GLES20.GL_POINTS, 0, particles.particleCount);
		GLES20.glDisable(GLES20.GL_BLEND);
		GLES20.glDepthMask(true);
	}

	/**
	 * Runs UpdatePartyRunnable synchronously on the calling thread; onDrawFrame posts this method
	 * to the UI thread.
	 */
	private void updateParty() {
		new UpdatePartyRunnable(this).run();
	}
}
