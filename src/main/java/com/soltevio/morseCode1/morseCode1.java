/*
 * Sends text as Morse code on the camera torch from a background thread. transmitMorse converts
 * the input with stringConvert and stores the code string, the rate name and an empty progress
 * string in fields. It then opens the camera and, when torch mode is offered, starts a
 * FlashOutRunnable that reads those fields. The runnable picks dit and dah lengths from the rate,
 * steps through the code turning the torch on and off, then switches it off and releases the
 * camera. mCamera and mParameters are shared by the calling thread and the flashing thread for the
 * length of a run.
 */
package com.soltevio.morseCode1;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("B4AMorseCode1")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class morseCode1 {
	/**
	 * Opened in transmitMorse and released there on failure, or released by FlashOutRunnable when
	 * flashing ends; mParameters is the parameter set that thread edits to switch the torch.
	 */
	Camera mCamera;
	Parameters mParameters;
	boolean notavailable = false;
	Thread outThread;
	String flashRate, morsecode,currMorse,inputtext;
	/**
	 * Torch-on times in ms for a dot and a dash, set by FlashOutRunnable from flashRate; a rate
	 * name other than the four it knows leaves the previous values, which are 0 before any run.
	 */
	int dit,dah;
	
	    /**
	     * Opens the camera once and checks for torch support. If the torch is supported, the
	     * flashing runs on a new thread and this method returns at once. The camera stays open
	     * until that thread finishes; otherwise it is released at once.
	     */
	    public void transmitMorse(BA ba,String userInput, String flashrate) {

		// morsecode, currMorse and flashRate are fields read by the flashing thread, so a call made
		// while a run is in progress sends nothing.
		if (outThread != null && outThread.isAlive()) {
			return;
		}
		// userInput must be non-null, and so must flashrate, since the flashing thread calls
		// equals on it.
		morsecode = stringConvert(userInput);
		BA.Log(morsecode);
		// currMorse grows by one symbol as the thread reaches it, so it is cleared before each
		// run.
		currMorse = "";
		this.flashRate = flashrate;


		try {
			mCamera = Camera.open();
			mParameters = mCamera.getParameters();

			List<String> supportedFlashModes = mParameters.getSupportedFlashModes();
			// A null list is handled like a list without torch mode: the camera is released right
			// away and no thread starts.
			if (supportedFlashModes == null || !supportedFlashModes.contains(Parameters.FLASH_MODE_TORCH)) {
				notavailable = true;
				mCamera.release();
				Toast toast=Toast.makeText(ba.context.getApplicationContext(),"Flash light not supported",Toast.LENGTH_SHORT);
				toast.show();
			} else {
				// On this path the thread takes over the open camera and this method does not
				// touch mCamera again.
				outThread = new Thread (new FlashOutRunnable());

				if (!outThread.isAlive()) {
					outThread.start();
				}

			}
		}
		catch(Exception e) {
			// The camera could not be opened or read: release what was opened and tell the user.
			notavailable = true;
			if (mCamera != null) {
				mCamera.release();
			}
			if (notavailable) {
				// toast user Camera not available
				Toast toast=Toast.makeText(ba.context.getApplicationContext(),"Not available on this device",Toast.LENGTH_SHORT);

				toast.show();
			}
		}

	}   

	/**
	 * Appends convert's result and one space per character; a space, left unchanged by convert,
	 * becomes "  |  " instead. Example: "e t" gives ".   |  - ", nine characters. Empty input
	 * gives an empty string.
	 */
	@BA.Hide
	public static String stringConvert(String userInput) {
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

		return morse;
	}

	/**
	 * Returns the code for one letter in either case, digit or listed symbol, or the input
	 * unchanged when there is none, so a space stays a space for stringConvert to mark.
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
	 * Shows the completion message through the application context.
	 */
	@BA.Hide
	public static void showMyToast(BA ba) {
		Toast toast=Toast.makeText(ba.context.getApplicationContext(),"Morse code transmission completed",Toast.LENGTH_SHORT); 

		toast.show();

	}
	
	/**
	 * Runs once per started transmitMorse call on its own thread and holds the open camera until
	 * it releases it at the end.
	 */
	public class FlashOutRunnable implements Runnable{

	    public void run() { 
	        try {

	            // Waits 800 ms before the first symbol; an interrupt only shortens this wait.
	            Thread.sleep(800);
	        } catch (InterruptedException e) {
	        }


	        if (flashRate.equals("Fast")) {
	            dit = 100;
	            dah = 300;
	        }
	        if (flashRate.equals("Medium")) {
	            dit = 150;
	            dah = 450;
	        }
	        if (flashRate.equals("Slow")) {
	            dit = 200;
	            dah = 600;
	        }
	        if (flashRate.equals("Ultra Slow")) {
	            dit = 300;
	            dah = 900;
	        }

	        // Each dot is dit lit then dit dark, each dash is dah lit then dit dark, each space
	        // adds dah dark and each '|' adds seven dits dark. For "e t" at Fast, ".   |  - "
	        // takes 200 ms for the dot, 1,500 for five spaces, 700 for the '|', 400 for the dash
	        // and 300 for the last space: 3,100 ms after the first wait.
	        for(int i = 0; i < morsecode.length(); i++) {
	            // Keeps currMorse as the part of morsecode reached so far; the check stops it from
	            // growing past morsecode's length.
	            if(currMorse.length() < morsecode.length()) {
	                currMorse = currMorse + morsecode.substring(i, i + 1);
	            }


	            if(morsecode.substring(i, i + 1).equals(".")) {
	                BA.Log("Got dit");
	                    mParameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
	                    mCamera.setParameters(mParameters);
	                    mCamera.startPreview();
	                    try {
	                        Thread.sleep(dit);
	                        mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
	                        mCamera.setParameters(mParameters);
	                        Thread.sleep(dit);

	                    } catch (InterruptedException e) {
	                        // On interrupt the torch is still switched off, and the loop goes on
	                        // with the next symbol.
	                        e.printStackTrace();
	                        mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
	                        mCamera.setParameters(mParameters);
	                    }

	            }
	            if(morsecode.substring(i, i + 1).equals("-")) {

	                BA.Log("Got dah");

	                    mParameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
	                    mCamera.setParameters(mParameters);
	                    mCamera.startPreview();

	                    try {

	                        Thread.sleep(dah);

	                        mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
	                        mCamera.setParameters(mParameters);
	                        Thread.sleep(dit);
	                    } catch (InterruptedException e) {
	                        e.printStackTrace();
	                        mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
	                        mCamera.setParameters(mParameters);
	                    }
	            }
	           
	            if(morsecode.substring(i, i + 1).equals(" ")) {
	                try {
	                    Thread.sleep(dah);
	                } catch (InterruptedException e) {

	                }

	            }
	            

	            if(morsecode.substring(i, i + 1).equals("|")) {
	                try {
	                    Thread.sleep(dit * 7);
	                } catch (InterruptedException e) {

	                }
	            }

	        }  
	        // Turns the torch off and releases the camera.
	        mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
	        // Runs after the last symbol even if a sleep was interrupted; this is the only release
	        // on the success path, and once the thread ends the guard in transmitMorse lets a new
	        // run start.
	        mCamera.setParameters(mParameters);
	        mCamera.release();
	    }
	}

}
