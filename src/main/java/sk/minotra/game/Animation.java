package sk.minotra.game;

import simple.debug.DebugOutput;

public class Animation {

	private int[] animSet;
	private int animNumb = 0, spriteFrame = 0;
	private boolean startAnimation = false;
	private int speed = 0, endSpeed = 2;
	private boolean rotateAnimation;
	private long startTime, timePeriod;
	
	public Animation() {}
	
	public Animation(int[] animSet, int speed) {
		this.animSet = animSet;
		// Frames advance once per endSpeed + 1 calls to animation(); a speed of 2 gives endSpeed
		// 4, so a new frame every fifth call.
		endSpeed = speed << 1;
	}
	public void setAnimation(int[] animSet, int speed, boolean startAnimation) {
		this.animSet = animSet;
		this.startAnimation = startAnimation;
		endSpeed = speed << 1;
	}

	public boolean isRunning(){
		return startAnimation;
	}
	/**
	 * Starts the frame animation
	 * @param startFrame start frame with animation start
	 * @param rotate if animation after last frame jumps to first
	 * @param timePeriod if greater than 0, animation starts every period milliseconds
	 */
	public void startAnimation(int startFrame, boolean rotate, long timePeriod){
		spriteFrame = startFrame;
		animNumb = 0;
		rotateAnimation = rotate;
		this.timePeriod = timePeriod;
		if(timePeriod > 0)
			startTime = System.currentTimeMillis();
		else
			startAnimation = true;
	}
	
	public void stopAnimation() {
		DebugOutput.trace(100,"Animation","animation stopped");
		startAnimation = false;
		rotateAnimation = false;
		timePeriod = 0;
	}
	
	public int getFrame(){
		return spriteFrame;
	}
	
	/**
	 * Sets animation variables
	 * @return return true when the animation goes from 
	 * the last frame to the first frame
	 */
	public boolean animation(){
		boolean ret = false;
		// With a positive period, each elapsed period sets playback running again, even after the
		// last frame stopped it.
		if(timePeriod > 0 && checkTime())
			startAnimation = true;
		if(startAnimation){
			if(speed < endSpeed){
				speed++;
				return ret;
			} else {
				speed = 0;
				// The frame is read before animNumb moves, so the first step after a start shows
				// animSet[0].
				spriteFrame = animSet[animNumb];
				if (animNumb < animSet.length - 1) {
					animNumb++;
				} else {
					if (!rotateAnimation)
						startAnimation = false;
					
					animNumb = 0;
					ret = true;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Method check if periodic time has passed and sets new timer if true
	 * @return true if the time elapsed since start time is bigger than period time
	 */
	public boolean checkTime(){
		boolean ret = false;
		long stopTime = System.currentTimeMillis();
		// Strict comparison: exactly timePeriod elapsed does not fire yet.
		if(stopTime - startTime > timePeriod){
			startTime = stopTime;
			ret = true;
		}
		
		return ret;
	}
}
