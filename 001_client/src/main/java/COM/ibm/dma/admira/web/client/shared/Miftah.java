package COM.ibm.dma.admira.web.client.shared;

import java.util.Random;

public class Miftah
{
	private static Random random = new Random();
	// letters per chunk
	private final static int CHUNK_LENGTH = 8;
	// hex ciphers per enciphered chunk
	private final static int CIPHERED_CHUNK_LENGTH = 18;

	/** Ciphering Algorithm
	 * 1) split up the String into chunks of CHUNK_LENGTH letters or less
	 * 2) for each chunk write one hex cipher with a random permutation count (1-15)
	 *    and one hex cipher with the number of padding letters
	 * 3) for each char permutate the running char table and write the two hex ciphers
	 *    of the table value at the position of the char
	 * 4) fill up the chunk with random hex ciphers
	 * The char table is not reset between chunks.
	 */
	public static String encipher(String password)
	{
		// generate char table
		char[][] chars = new char[16][16];
		for( int i = 0; i < chars.length; i++ )
		{
			for( int j = 0; j < chars[i].length; j++ )
			{
				chars[i][j] = (char) (i * chars.length + j);
			}
		}

		// step 1: split up input String into chunks of length CHUNK_LENGTH
		int i = 0;
		String pw = "";
		while( i < password.length() )
		{
			String chunk = password.substring( i, Math.min( i + CHUNK_LENGTH, password.length() ) );
			i += CHUNK_LENGTH;
			// step 2: get a random number - the char table will be permutated this number of times
			int signCount = getRandom(1, chars.length - 1);
			// one hex cipher coding this number
			pw += Integer.toHexString( signCount );
			// the second sign reflects how many cipher pairs at the end are just random numbers,
			// this is also for the permutation process necessary
			pw += Integer.toHexString( CHUNK_LENGTH - chunk.length() );
			// step 3: the next two hex ciphers are the value of the permutated table at the position of the char
			for( int k = 0; k < chunk.length(); k++ )
			{
				permutate(chars, signCount);
				int x = (int) (chunk.charAt(k) / chars.length);
				int y = modulo( chunk.charAt(k), chars.length );
				String cipher = "";
				if( chars[x][y] < 16 )
				{
					cipher = "0" + Integer.toHexString( chars[x][y] );
				}
				else
				{
					cipher = Integer.toHexString( chars[x][y] );
				}
				pw = pw + cipher;
			}
			// step 4: use random values instead of not needed ciphers
			for( int k = 0; k < (CHUNK_LENGTH - chunk.length()) * 2; k++ )
			{
				pw += Integer.toHexString( getRandom(0,15) );
			}
		}
		return pw;
	}


	public static String decipher(String password)
	{
		// generate char table
		char[][] chars = new char[16][16];
		for( int k = 0; k < chars.length; k++ )
		{
			for( int j = 0; j < chars[k].length; j++ )
			{
				chars[k][j] = (char) (k * 16 + j);
			}
		}
		// hack correction for hex string - since the map in java doesn't work with chars we convert them to ints
		// this int array serves as a map between hexchar and int value
		int[] hex = new int[256];
		hex[48] = 0;
		hex[49] = 1;
		hex[50] = 2;
		hex[51] = 3;
		hex[52] = 4;
		hex[53] = 5;
		hex[54] = 6;
		hex[55] = 7;
		hex[56] = 8;
		hex[57] = 9;
		hex[97] = 10;
		hex[98] = 11;
		hex[99] = 12;
		hex[100] = 13;
		hex[101] = 14;
		hex[102] = 15;
		int endingNumber;
		String decipheredText = "";

		int i = 0;
		while( i < password.length() )
		{
			String chunk = password.substring( i, Math.min( i + CIPHERED_CHUNK_LENGTH, password.length() ) );
			i += CIPHERED_CHUNK_LENGTH;
			int signCount = hex[chunk.charAt(0)];
			endingNumber = hex[chunk.charAt(1)];
			for( int k = 2; k < chunk.length() - (endingNumber * 2); k += 2 )
			{
				permutate(chars, signCount);
				char[][] permChars = indexPermutate(chars);

				int cipher = hex[chunk.charAt(k)]*16 + hex[chunk.charAt(k+1)];
				int x = (int) (cipher / chars.length);
				int y = modulo( cipher, chars.length );
				decipheredText += permChars[x][y];
			}
		}

		return decipheredText;
	}


	private static void permutate(char[][] c, int signCount)
	{
		for( int i = 0; i < c.length; i++ )
		{
			// shift in row to the left and cycle
			shiftRowLeft(c, i, signCount);
			// shift the whole board vertically to the top and cycle - the first column comes AFTER the last column
			shiftVerticallyUp(c, signCount);
			// shift the whole board horizontally to the left and cycle - the first row come AFTER the last row
			shiftHorizontallyLeft(c, signCount);
			// shift in column to the top and cycle
			shiftColumnUp(c, i, signCount);

		}
	}

	private static char[][] indexPermutate(char[][] c)
	{
		char[][] result = new char[c.length][c.length];
		for( int i = 0; i < c.length; i++ )
		{
			for( int j = 0; j < c.length; j++ )
			{
				// get x index
				int x = (int) (c[i][j] / c.length);
				// get y index
				// we need the x and y index of the default table - it's like a reverse mapping of the permutations
				int y = modulo( c[i][j], c.length );
				result[x][y] = (char) (i * 16 + j);
			}
		}
		return result;
	}




	private static int getRandom(int lowerLimit, int upperLimit)
	{
		return modulo(Math.abs(random.nextInt()), upperLimit - lowerLimit + 1) + lowerLimit;
	}


	private static int modulo(int a, int b)
	{
		int result = (int) Math.IEEEremainder(a, b);
		if( result < 0 )
		{
			result += b;
		}
		return result;
	}


	/** shift the whole board left - cycle - the first cell of each row moves to the end of the previous row,
	 *  the very first cell moves to the end of the last row
	 */
	private static void shiftHorizontallyLeft(char[][] c, int count)
	{
		for( int signCount = 0; signCount < count; signCount++ )
		{
			char temp = c[0][0];
			for( int i = 0; i < c.length; i++ )
			{
				for( int j = 0; j < c.length - 1; j++ )
				{
					c[i][j] = c[i][j+1];
				}
				if( i < c.length - 1 )
				{
					c[i][c.length - 1] = c[i+1][0];
				}
				else
				{
					c[i][c.length - 1] = temp;
				}
			}
		}
	}

	/** shift the whole board up - cycle - the top cell of each column moves to the bottom of the previous column,
	 *  the very first cell moves to the bottom of the last column
	 */
	private static void shiftVerticallyUp(char[][] c, int count)
	{
		for( int signCount = 0; signCount < count; signCount++ )
		{
			char temp = c[0][0];
			for( int i = 0; i < c.length; i++ )
			{
				for( int j = 0; j < c.length - 1; j++ )
				{
					c[j][i] = c[j+1][i];
				}
				if( i < c.length - 1 )
				{
					c[c.length - 1][i] = c[0][i+1];
				}
				else
				{
					c[c.length - 1][i] = temp;
				}
			}
		}
	}


	/** shift to the left - cycle
	 * [0][1][2]
	 * [3][4][5]
	 * [6][7][8]
	 *
	 * [1][2][0]
	 * [3][4][5]
	 * [6][7][8]
	 *
	 * [2][0][1]
	 * [3][4][5]
	 * [6][7][8]
	 */
	private static void shiftRowLeft(char[][] c, int number, int count)
	{
		for( int i = 0; i < count; i++ )
		{
			char temp = c[number][0];
			for( int j = 0; j < c.length - 1; j++ )
			{
				c[number][j] = c[number][j+1];
			}
			c[number][c.length - 1] = temp;
		}
	}

	/** shift one column to the top - cycle */
	private static void shiftColumnUp(char[][] c, int number, int count)
	{
		for( int i = 0; i < count; i++ )
		{
			char temp = c[0][number];
			for( int j = 0; j < c.length - 1; j++ )
			{
				c[j][number] = c[j+1][number];
			}
			c[c.length - 1][number] = temp;
		}
	}


	private static void print(char[][] list)
	{
		for( int i = 0; i < list.length; i++ )
		{
			for( int j = 0; j < list[i].length; j++ )
			{
				System.out.print( list[i][j] );
			}
			System.out.println();
		}
	}

	private static void printHex(char[][] list)
	{
		for( int i = 0; i < list.length; i++ )
		{
			for( int j = 0; j < list[i].length; j++ )
			{
				System.out.println("index " +  (i * list.length + j) + " dec " + (int) list[i][j] + " hex " + Integer.toHexString( list[i][j] ) + " char " + list[i][j]);
			}
		}
		System.out.println();
	}

	private static void printHex(String s)
	{
		for( int i = 0; i < s.length(); i++ )
		{
			System.out.println("index " + i + " dec " + (int) s.charAt(i) + " hex " + Integer.toHexString( s.charAt(i) ) + " char " + s.charAt(i) );
		}
		System.out.println();
	}


	private static void printHex(char c)
	{
		System.out.println("index ? dec " + (int) c + " hex " +Integer.toHexString( c ) + " char " + c );
		System.out.println();
	}

}
