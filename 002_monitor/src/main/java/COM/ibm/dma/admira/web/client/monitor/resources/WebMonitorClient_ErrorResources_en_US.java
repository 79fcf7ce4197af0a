package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 * Error messages for the WebMonitorClient (English
 * version).
 */
public class WebMonitorClient_ErrorResources_en_US extends ListResourceBundle {
//	에러 내용
	/* ERROR TEXT */
	static final Object[][] contents = {
		/* 00 */ {
			"00",
			"No error"
		},
				 /* 01 */ {
			"01",
			"An internal fatal error occurred!"
		},
						 /* 10 */ {
			"10",
			"The configuration file could not be found."
		},
								 /* 11 */ {
			"11",
			"No servers configured in the client configuration file {0}."
		},
										 /* 12 */ {
			"12",
			"No XML Host configured in the client configuration file {0}."
		},
												 /* 13 */ {
			"13",
			"No port number for XmlRpc-Server configured in the client configuration file {0}."
		},
														 /* 14 */ {
			"14",
			"No driver for XmlRpc-Server configured in the client configuration file {0}."
		},
																 /* 15 */ {
			"15",
			"Logon error: user exists already on the database."
		},
																		 /* 16 */ {
			"16",
			"IBM logo could not be found."
		},
																		 /* 17 */ {
			"17",
			"LTFS Storage Manager logo could not be found."
		},
																				 /* 18 */ {
			"18",
			"The URL for XmlRpc Server could not be created!"
		},
																				 /* 19 */ {
			"19",
			"XML-Driver could not be found"
		},
																				 /* 20 */ {
			"20",
			"A user ID is required."
		},
																						/* invalid private cache number input */
																						/* 22 */ {
			"22",
			"The figure of the private cache is invalid - expected is a number."
		},
        /* private cache too big */
        /* 23 */ {
            "23",
               "The figure for the private cache must not exceed the maximum available private cache space of {0} MB."
                                            },
																								 /* invalid batch time format/pattern expected */
																								 /* 24 */ {
			"24",
			"The format of the batch time is invalid - expected format is [hh:mm:ss]."
		},
									/* format of user groups is incorrect */
									/* 25 */ {
					"25",
			"The figure of the user group is invalid. It must have at least one group and all name of groups must have at most eight character. "
		},
		/* error connecting to server */
		/* 26 */ {
		"26",
			"Error connecting to the server"
		},
			/* wrong input for user status */
			/* 27 */ {
		"27",
			"You have to type integer values in both fields"
		},
						/* integer expected */
						/* 28 */ {
		"28",
			"You have to specify an integer value "
		},
		/* password or username invalid on login */
		/* 29 */ {
	"29",
		"The logon is incorrect! Please re-type your username and/or your password."
	},
								/* Errortitle */
								 {
		"ErrorTitle",
		"IBM Web Client Error message"
		},

		/* title for window */
		/* 40 */ {
			"40",
				"Couldn't find the title string"
		},
			/* too many jobs selected */
			/* 41 */ {
		"41",
			"The limit you entered is bigger than the maximum limit of {0} jobs set by the admonistrator, please adapt your petitions."
			},
			/* too many jobs selected */
			/* 42 */ {
		"42",
			"The number of jobs you selected is bigger than the maximum limit of {0} jobs set by the admonistrator, please adapt your petitions."
		},
				/* job IDs out of range */
				 /* 43 */ {
		"43",
			" Please adapt your input to the available job IDs. Highest ID = {0}, lowest ID = {1}"
		},
		/* parameter not found */
 	/* 30 */ {
 	"30",
		"Parameter not found in configuration file"
		}

} ;
/**
 * US English error texts, selected by getBundle for en_US through the class name. The rows are not
 * in key order: "ErrorTitle" is in the middle and "30" is last. That is harmless because lookups
 * go through a map keyed by the exact strings, not through positions.
 */
@Override
public Object[][] getContents() {
		// The same static array is returned on every call. ListResourceBundle copies the pairs
		// into its map on first lookup. Null keys or values throw NullPointerException there, and
		// a key defined twice keeps the later message. Text "10" has no {0}, so this locale's
		// message for a missing configuration file cannot include the file name.
		return contents;
    }
}
