// Stand-in for the Baijiayun playback UI SDK (com.baijiayun.videoplayer.ui), not served by any registry here: no playback runs; the screen shows which room and viewer it was opened for, and its player keeps the auto-play flag.
package com.baijiayun.videoplayer.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomActivity extends AppCompatActivity {
    public static class Player {
        private boolean autoPlay;

        public boolean isAutoPlay() { return autoPlay; }

        public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    }

    public static class PBRoom {
        private final Player player = new Player();

        public Player getPlayer() { return player; }
    }

    private final PBRoom pbRoom = new PBRoom();

    public PBRoom getPbRoom() { return pbRoom; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only shows room id and viewer name; the real screen plays the recording.
        VideoPlayerConfig config = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        info.setText("Playback room " + getIntent().getStringExtra("pb_room_id")
                + (config == null || config.userName == null ? "" : "\n" + config.userName));
        setContentView(info);
    }
}
