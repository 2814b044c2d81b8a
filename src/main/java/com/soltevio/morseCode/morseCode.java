/*
 * Turns text into a dot-dash string and flashes it on the camera torch, all on the caller's
 * thread. transmitMorse first calls stringConvert, which maps each input character through convert
 * and joins the codes. It then walks that string one symbol at a time, opening the camera,
 * lighting the torch, waiting and releasing the camera for each dot or dash. The camera handle is
 * a static field, so instances share it, and each symbol leaves it null again.
 */
package com.soltevio.morseCode;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

import java.util.Date;
import java.util.TimerTask;

@BA.ShortName("B4AMorseCode")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class morseCode {
	/**
	 * Static, so all instances share one camera reference; it is non-null only while a single
	 * symbol is being flashed.
	 */
	static Camera cam;
	static Camera.Parameters p;
	int sleepTime;

	long startTime, elapsedTime;
	private CountDownTimer timerOn;
	String getMorseChar;

	public void transmitMorse(BA ba, String userInput) {

		Thread mCurrentThread = Thread.currentThread();

		// userInput must be non-null, since stringConvert reads its length; an empty input sends
		// nothing and goes straight to the toast.
		final String morseToPutOnTheFlash = stringConvert(userInput);

		if (morseToPutOnTheFlash!=null) {
			// Spaces and the '|' word marker from stringConvert match none of the branches below,
			// so letters and words are separated only by the dark gap that follows each symbol.
			for (int count=0; count<morseToPutOnTheFlash.length(); count++) {
				// A dash keeps the torch on for 300 ms and then off for 100 ms, both timed by
				// spinning on the clock, so the thread stays busy for the whole 400 ms.
				if (morseToPutOnTheFlash.charAt(count)=='-') {
					cam = Camera.open();
					Camera.Parameters parameters = cam.getParameters();

					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					cam.setParameters(parameters);
					cam.startPreview();
					startTime = System.currentTimeMillis();
					BA.Log("BA"+startTime);
					elapsedTime=0;
					// busy-wait for the length of a dash
					while (elapsedTime<300){

						Date timenow = new Date();
						// elapsedTime is recomputed from the wall clock on each pass, and the loop
						// ends on the first pass at which 300 ms or more have passed since
						// startTime.
						elapsedTime = timenow.getTime() - startTime;
					}

					cam.stopPreview();
					cam.release();
					cam = null;
					startTime = System.currentTimeMillis();
					BA.Log("BA"+startTime);
					elapsedTime=0;
					while (elapsedTime<100){

						Date timenow = new Date();
						elapsedTime = timenow.getTime() - startTime;
					}

				}

				// A dot lights the torch for 100 ms with Thread.sleep, then waits 100 ms dark; an
				// interrupt only cuts a wait short.
				if (morseToPutOnTheFlash.charAt(count)=='.') {
					cam = Camera.open();

					sleepTime = 100;

					Camera.Parameters parameters = cam.getParameters();

					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					cam.setParameters(parameters);
					cam.startPreview();

					try {
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {

					}
					cam.stopPreview();
					cam.release();
					cam = null;

					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {

					}
				}

				if (morseToPutOnTheFlash.charAt(count)=='0') {
					cam = Camera.open();

					sleepTime = 250;
					Camera.Parameters parameters = cam.getParameters();


					cam.setParameters(parameters);
					cam.stopPreview();
					cam.release();
					cam = null;


					try {
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {

					}
				}

			}
		}
		// Reached only after every symbol has been sent, because the loop above blocks until then.
		Toast toast=Toast.makeText(ba.context.getApplicationContext(),"Morse code transmission completed",Toast.LENGTH_SHORT); 

		toast.show();
	}

	/**
	 * Appends convert's result plus one space for each character; a space, which convert returns
	 * unchanged, becomes "  |  " instead. Example: "a b" gives ".- ", then ".-   |  ", then ".-
	 * |  -... ". Unmapped characters are copied through with a space after them, and the result is
	 * logged before it is returned.
	 */
	@BA.Hide
	public static String stringConvert(String userInput) {

		/*
		 * read in a String. Check chars in String
		 * accumulate the final Morse String 
		 * return that value
		 */
		String morse = "";
		String chari;
		int a = 0;
		for (a=0;a<userInput.length(); a++) {
			chari = "" + userInput.charAt(a);
			String chariMorse=convert(chari);
			if (chariMorse.equals(" ")){
				morse=morse+"  |  ";
			}else {
				morse = morse+chariMorse;

				if (!chariMorse.equals(" ")) {
					morse = morse + " ";
				}
			}

		}
		BA.Log(morse);
		return morse;
	}

	/**
	 * Each if is tested in turn and letters match in either case; a one-character string can equal
	 * only one key, so at most one assignment happens. Anything without a key, such as a space or
	 * a longer string, comes back unchanged, while a '-' or '.' input is replaced by its own code.
	 */
	@BA.Hide
	public static String convert(String chari) {
		String mChari = chari;

		if (chari.equalsIgnoreCase("a")) {
			mChari =  ".-";
		}
		if (chari.equalsIgnoreCase("b")) {
			mChari =  "-...";
		}
		if (chari.equalsIgnoreCase("c")) {
			mChari =  "-.-.";
		}
		if (chari.equalsIgnoreCase("d")) {
			mChari =  "-..";
		}
		if (chari.equalsIgnoreCase("e")) {
			mChari =  ".";
		}
		if (chari.equalsIgnoreCase("f")) {
			mChari =  "..-.";
		}
		if (chari.equalsIgnoreCase("g")) {
			mChari =  "--.";
		}
		if (chari.equalsIgnoreCase("h")) {
			mChari =  "....";
		}
		if (chari.equalsIgnoreCase("i")) {
			mChari =  "..";
		}
		if (chari.equalsIgnoreCase("j")) {
			mChari =  ".---";
		}
		if (chari.equalsIgnoreCase("k")) {
			mChari =  "-.-";
		}
		if (chari.equalsIgnoreCase("l")) {
			mChari =  ".-..";
		}
		if (chari.equalsIgnoreCase("m")) {
			mChari =  "--";
		}
		if (chari.equalsIgnoreCase("n")) {
			mChari =  "-.";
		}
		if (chari.equalsIgnoreCase("o")) {
			mChari =  "---";
		}

		if (chari.equalsIgnoreCase("p")) {
			mChari =  ".--.";
		}
		if (chari.equalsIgnoreCase("q")) {
			mChari =  "--.-";
		}
		if (chari.equalsIgnoreCase("r")) {
			mChari =  ".-.";
		}
		if (chari.equalsIgnoreCase("s")) {
			mChari =  "...";
		}
		if (chari.equalsIgnoreCase("t")) {
			mChari =  "-";
		}
		if (chari.equalsIgnoreCase("u")) {
			mChari =  "..-";
		}
		if (chari.equalsIgnoreCase("v")) {
			mChari =  "...-";
		}
		if (chari.equalsIgnoreCase("w")) {
			mChari =  ".--";
		}
		if (chari.equalsIgnoreCase("x")) {
			mChari =  "-..-";
		}
		if (chari.equalsIgnoreCase("y")) {
			mChari =  "-.--";
		}
		if (chari.equalsIgnoreCase("z")) {
			mChari =  "--..";
		}

// numerical break
		if (chari.equalsIgnoreCase("0")) {
			mChari = "-----";
		}
		if (chari.equalsIgnoreCase("1")) {
			mChari =  ".----";
		}
		if (chari.equalsIgnoreCase("2")) {
			mChari =  "..---";
		}
		if (chari.equalsIgnoreCase("3")) {
			mChari =  "...--";
		}
		if (chari.equalsIgnoreCase("4")) {
			mChari =  "....-";
		}
		if (chari.equalsIgnoreCase("5")) {
			mChari =  ".....";
		}
		if (chari.equalsIgnoreCase("6")) {
			mChari =  "-....";
		}
		if (chari.equalsIgnoreCase("7")) {
			mChari =  "--...";
		}
		if (chari.equalsIgnoreCase("8")) {
			mChari =  "---..";
		}
		if (chari.equalsIgnoreCase("9")) {
			mChari =  "----.";
		}
		// symbols
		if (chari.equalsIgnoreCase(".")) {
			mChari =  ".-.-.-";
		}
		if (chari.equalsIgnoreCase(",")) {
			mChari =  "--..--";
		}
		if (chari.equalsIgnoreCase("?")) {
			mChari =  "..--..";
		}
		if (chari.equalsIgnoreCase("!")) {
			mChari =  "-.-.--";
		}
		if (chari.equalsIgnoreCase("/")) {
			mChari =  "-..-.";
		}
		if (chari.equalsIgnoreCase("(")) {
			mChari =  "-.--.";
		}
		if (chari.equalsIgnoreCase(")")) {
			mChari =  "-.--.-";
		}
		if (chari.equalsIgnoreCase("&")) {
			mChari =  ".-...";
		}
		if (chari.equalsIgnoreCase(":")) {
			mChari =  "---...";
		}
		if (chari.equalsIgnoreCase("=")) {
			mChari =  "-...-";
		}

		if (chari.equalsIgnoreCase("+")) {
			mChari =  ".-.-.";
		}
		if (chari.equalsIgnoreCase("-")) {
			mChari =  "-....-";
		}

		if (chari.equalsIgnoreCase("_")) {
			mChari =  "..--.-";
		}
		if (chari.equalsIgnoreCase("$")) {
			mChari =  "...-..-";
		}
		if (chari.equalsIgnoreCase("@")) {
			mChari =  ".--.-.";
		}
		return mChari;
	}



	/**
	 * MyCounter and MyCounterOff have empty callbacks, so they only count down.
	 */
	public class MyCounter extends CountDownTimer {

		public MyCounter(long millisInFuture, long countDownInterval){
			super(millisInFuture, countDownInterval);
		}

		public void onFinish(){
		}

		public void onTick(long millisUntilFinished){
		}
	}

	public class MyCounterOff extends CountDownTimer {

		public MyCounterOff(long millisInFuture, long countDownInterval){
			super(millisInFuture, countDownInterval);
		}

		public void onFinish(){
		}

		public void onTick(long millisUntilFinished){
		} 
	}

	public class MyCounterOn extends CountDownTimer {

		public MyCounterOn(long millisInFuture, long countDownInterval){
			super(millisInFuture, countDownInterval);
		}

		/**
		 * Cancels whatever timer timerOn refers to, then logs.
		 */
		public void onFinish(){
			timerOn.cancel();
			BA.Log("Timer On Done");

		}

		public void onTick(long millisUntilFinished){
		}
	}

	class MyTimerTask extends TimerTask {
		public void run() {

			BA.Log("Impossible");

		}
	}

}
