import com.nokia.mid.sound.Sound;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Holds three sounds, each decoded from a resource file that must contain only hex digit pairs.
 */
public class GameSound 
{
	
	public Sound explodeSound = null;
	private byte[] explodeBytes = null;
	private static String explodeHex;	
	//sound for powerup
	public Sound powerSound = null;
	private byte[] powerBytes = null;
	private static String powerHex;
	//sound for ring
	public Sound ringSound = null;
	private byte[] ringBytes = null;
	private static String ringHex;
	
	private static String spareHex;

	public GameSound()
	{
		
		explodeHex=loadFile("/explode.txt");	
		powerHex=loadFile("/power.txt");
		
		ringHex=loadFile("/ring.txt");		
		// A throw at any step skips the remaining sounds, so those fields stay null; sounds built
		// before it are kept.
		try {
			//---- Convert each hex string into byte array
			explodeBytes = convertHexToBinary(explodeHex);			

			explodeSound = new Sound(explodeBytes, 5);	

			//---- Convert each hex string into byte array
			powerBytes = convertHexToBinary(powerHex);			

			//---- Create sound
			powerSound = new Sound(powerBytes, 5);					
			
			ringBytes = convertHexToBinary(ringHex);			
			ringSound = new Sound(ringBytes, 5);


		} catch (Exception e) {
			System.out.println("Error in constructor GameSound"+e);
		}	
	}
	
	/**
	 * Returns null when the resource is absent. On a read error it returns whatever characters
	 * were read before the error.
	 */
	private String loadFile (String fileName)
	{
 		StringBuffer s = new StringBuffer();
		
		InputStream is = this.getClass().getResourceAsStream(fileName);		//open input stream
		if (is == null)
			return null;
		
		InputStreamReader isReader = new InputStreamReader(is);	//create a inputstreamreadable object

		s.setLength(0);
		
		int ch;

		try { 
			while ((ch = isReader.read()) != -1) 
				s.append((char)ch);

			isReader.close();
		} 
		catch (IOException err) 
		{ 
			System.out.println ("# read " + fileName + " Error!");
		}
	
 		return s.toString();

	}
	

	// Change string (in hex) into byte array
	private static byte[] convertHexToBinary(String hex) throws Exception
	{
		// Every character counts, so a trailing newline or space in the file makes the length odd
		// or a pair invalid.
		if (hex.length() % 2 != 0)
		{
			throw new Exception ("Must be an even number of hex digits");		
		}

		byte[] value = new byte[hex.length() / 2];

		for (int n = 0; n < value.length; n++)
		{
			String s = hex.substring(n * 2, n * 2 + 2);		
	
			// Any minus sign confuses Integer.parseInt because we subtract
   			// the minus sign and have less than 2 chars for a hex conversion 
			if (s.charAt(0) == '-')
			{
				throw new Exception ("Invalid hex digit: -");
			}

			// Base 16 is hex
			int byte_value = 0;
			
			try 
			{
				byte_value = Integer.parseInt(s, 16);			// Convert into Int, Base 16 is hexadecimal.	
			} 
			catch (NumberFormatException e)
			{		
				throw new Exception ("Invalid hex digits: " + s);
			}

			// The cast keeps the low 8 bits, so "ff" becomes -1 and "a1" becomes -95.
			value[n] = (byte) byte_value;
		}
		return value;
	}

	//---- Play explosion sound
	public void playExplodeSound (int n)
	{
		// Stops all three first, so only one sound plays at a time.
		stop();
		try {

			explodeSound.play(n);		
		} 
		catch (Exception e)
		{
			System.out.println ("Error in sound play" + e);
		}		
	}

	//---- Play power-up sound
	public void playPower (int n)
	{
		stop();
		try {
			powerSound.play(n);		
		} 
		catch (Exception e)
		{
			System.out.println ("Error in sound play" + e);
		}		
	}
	public void playRing (int n)
	{
		stop();
		try {
			ringSound.play(n);		
		} 
		catch (Exception e)
		{
			System.out.println ("Error in sound play" + e);
		}		
	}
	
	public void stop()
	{
		// A sound left null by the constructor is skipped, so the others still stop and play.
		if (explodeSound != null) explodeSound.stop();
		if (powerSound != null) powerSound.stop();	
		if (ringSound != null) ringSound.stop();

	}

	public int getState()
	{
		// Reports only the explosion sound's state.
		return explodeSound == null ? Sound.SOUND_STOPPED : explodeSound.getState();
	}

}
