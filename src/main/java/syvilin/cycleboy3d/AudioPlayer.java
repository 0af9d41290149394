package syvilin.cycleboy3d;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One sound over a MediaPlayer. runAudioAction takes 0 to prepare the sound, 1 to play it from its
 * start, 2 to mute, 3 to unmute and 4 to stop; a stopped sound is prepared again on the next play.
 * loop 1 repeats the sound until it is stopped.
 */
public class AudioPlayer {
	private String name;
	private int loop;
	private String uri;
	private int resId;
	private MediaPlayer player=null;
	private boolean prepared=false;

	public AudioPlayer(String name,int loop,String uri,int resId) {
		this.name=name;
		this.loop=loop;
		this.uri=uri;
		this.resId=resId;
	}
	public void runAudioAction(int action,Context ct) {
		try{
			switch(action){
			case 0:
				player=new MediaPlayer();
				player.setDataSource(ct,Uri.parse(uri));
				player.setLooping(loop==1);
				player.prepare();
				prepared=true;
				break;
			case 1:
				if(!prepared){
					player.prepare();
					prepared=true;
				}
				player.seekTo(0);
				player.start();
				break;
			case 2:
				player.setVolume(0,0);
				break;
			case 3:
				player.setVolume(1,1);
				break;
			case 4:
				if(prepared){
					player.stop();
					prepared=false;
				}
				break;
			}
		}catch(Exception e){
			System.out.println("AudioPlayer "+name+" ("+resId+") action "+action+": "+e);
		}
	}
	public boolean isPlaying() {
		return player!=null && prepared && player.isPlaying();
	}
	public void nullObjects() {
		if(player!=null){
			player.release();
			player=null;
		}
		prepared=false;
	}
}
