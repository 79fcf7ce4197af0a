/*
 * Version strings for the client. Each getter picks the product variant through
 * Client.isAremaInstalled(). The full version joins product version, client version, build date
 * and build time as product-client date-time.
 */
package COM.ibm.dma.admira.web.client.shared;

public class ClientVersion
{
	static final String AREMA_PRODUCT_VERSION = "2.5.8.0";
	static final String LTFS_SM_PRODUCT_VERSION  = "v1.1.0";
	static final String clientVersion = "1.1.1";
	static final String date = "20120720";  // YYYYMMDD
	static final String time = "0800"; // HHMM

	public static String getProgramNumber()
	{
		String programNumber;
		
		if (Client.isAremaInstalled())
			programNumber = "6949-53D";		
		else
			programNumber = "5639-TL1";
		
		return programNumber;
	}
	
	public static String getFullVersion()
	{
		String version;
		
		if (Client.isAremaInstalled())
			version = AREMA_PRODUCT_VERSION + "-" + clientVersion + " " + date + "-" + time;
		else
			version = LTFS_SM_PRODUCT_VERSION + "-" + clientVersion + " " + date + "-" + time;

		return version;
	}
	
	/**
	 * Returns only the product part, without the client version or the build stamp.
	 */
	public static String getProductVersion()
	{
		String version;
		
		if (Client.isAremaInstalled())
			version = AREMA_PRODUCT_VERSION;
		else
			version = LTFS_SM_PRODUCT_VERSION;

		return version;
	}

	public static String getClientVersion()
	{
		return clientVersion;
	}
}
