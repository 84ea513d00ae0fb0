/*
 * Holds the main screen's observable UI state and the race repository; MainActivity hands it to
 * the data binding. saveResult keeps the best time for each race. The new result replaces the
 * stored one unless the stored time is faster. The result is written with the car's trajectory
 * serialized into bytes, and the insert runs on the database executor.
 */
package com.allefen.dynamicrally;

import android.view.View;

import c.o.b0;
import c.o.t;
import c.o.z;

import com.allefen.dynamicrally.db.AppDatabase;

import app.race.data.InsertRaceTask;
import app.race.data.RaceRepository;
import app.race.data.Race;
import app.render.gl.CarState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Objects;

public class MainViewModel extends b0 {

    /**
     * Starts with multiplayer off, the race panel gone and the game hidden; the other values start
     * empty.
     */
    public final t<Boolean> multiplayerEnabled = new t<>(false);
    public final t<String> playerName = new t<>();
    public final t<String> partyLink = new t<>();
    public final t<String> partyIdText = new t<>();
    public final t<String> statusText = new t<>();
    public final t<Integer> driveButtonsVisibility = new t<>();
    public final t<Integer> panelVisibility = new t<>(View.GONE);
    public final t<Integer> overlayVisibility = new t<>();
    public final t<Boolean> gameVisible = new t<>(false);
    public final t<Integer> progress = new t<>();

    public final RaceRepository repository;

    public MainViewModel(z handle, RaceRepository repository) {
        this.repository = repository;
    }

    /** Stores the race result unless a faster one is already saved. **/
    public void saveResult(int id, float time, List<CarState.State> trajectory, float maxSpeed) {
        Race race = this.repository.raceDao.getRaceById(id);
        if(race == null)
            race = new Race();
        else
            if(race.bestTimeSec < time)
                return;

        race.raceId = id;
        race.bestTimeSec = time;
        race.maxSpeed = maxSpeed;
        byte[] bytes = null;
        if(trajectory != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                // Layout: an int count, then each state's write() output in list order.
                objectOutputStream.writeInt(trajectory.size());
                for(int i=0;i<trajectory.size();i++) {
                    CarState.State o = trajectory.get(i);
                    o.write(objectOutputStream);
                }
                // Closing flushes the ObjectOutputStream's buffer; reading toByteArray before this
                // could miss data.
                objectOutputStream.close();
                byteArrayOutputStream.close();
                bytes = byteArrayOutputStream.toByteArray();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        // A null trajectory also clears any trajectory stored before.
        race.bestShadowTrajectory = bytes;
        RaceRepository repository = this.repository;
        Objects.requireNonNull(repository);
        // The insert runs on AppDatabase.executor, not on the caller's thread.
        AppDatabase.executor.execute(new InsertRaceTask(repository, race));
    }

}
