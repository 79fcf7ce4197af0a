/*
 * Supplies the Austrian German texts of the monitor client's error messages as a
 * java.util.ListResourceBundle. A static table pairs string keys with message strings, and
 * getContents hands that table to the base class, which builds its lookup map from it on first
 * use. Keys are two-digit codes with gaps (there is no 02 to 09, 21 or 31 to 39), plus ErrorTitle
 * for the heading of the error popups. Several texts carry numbered placeholders such as {0} and
 * {1}. A plain getString call returns them literally, so a formatter such as
 * java.text.MessageFormat must fill them.
 */
package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 *
 * Resourcebundle for error text. <br>
 * <br>
 * diese Klasse investigiert alle Fehlermnachrichten im Gebrauche fuer den Admira Web Client...
 *
 *
 */

public class WebMonitorClient_ErrorResources_de_AT extends ListResourceBundle {
//	에러 내용
	/* ERROR TEXT */
	static final Object[][] contents = {
		/* 00 */ {
			"00",
			"(I)DMA0000: Kein Fehler!"
		},
				 /* 01 */ {
			"01",
			"Es ist ein unerwarteter interner Programmfehler aufgetreten!"
		},
						 /* 10 */ {
			"10",
			"Die Konfigurationsdatei {0} konnte nicht gefunden werden."
		},
								 /* 11 */ {
			"11",
			"Keine Server in der Konfigurationsdatei {0} gefunden."
		},
										 /* 12 */ {
			"12",
			"Kein XML-Host in der Konfigurationsdatei {0} gefunden"
		},
												 /* 13 */ {
			"13",
			"Keine bzw. falsche Portnummer, über die der XmlRpc-Server angesprochen wird, in der Konfigurationsdatei {0} gefunden."
		},
														 /* 14 */ {
			"14",
			"Kein Treiber für den XmlRpc-Server in der Konfigurationsdatei {0} gefunden."
		},
																 /* 15 */ {
			"15",
			"Der Benutzer ist bereits an dem Server angemeldet!"
		},
																		 /* 16 */ {
			"16",
			"Das IBM Logo konnte nicht gefunden werden."
		},
						 												 /* 17 */ {
			"17",
			"Das LTFS Storage Manager Logo konnte nicht gefunden werden."
		},
																				 /* 18 */ {
			"18",
			"Das URL für den XmlRpc Server konnte nicht erzeugt werden!"
		},
																				 /* 19 */ {
			"19",
			"Der XML-RPC Treiber konnte nicht gefunden werden"
		},
																				 /* 20 */ {
			"20",
			"Eine Benutzer ID ist erforderlich."
		},
																								 /* invalid private cache number input */
																								 /* 22 */ {
			"22",
			"Die Eingabe für den privaten Cache Grösse ist nicht zulässig! Bitte Geben Sie eine positive ganze Zahl ein."
		},
        /* private cache too big */
        /* 23 */ {
            "23",
               "Die Eingabe für den privaten Cache Grösse darf nicht die maximal verfügbare private Cache Größe von {0} MB überschreiten!"
                                            },
																								 /* invalid batch time format/pattern expected */
																								 /* 24 */ {
			"24",
			"Das Format der Batch Zeit ist ungültig - erwartetes Format ist [hh:mm:ss]."
		},
									/* format of user groups is incorrect */
									/* 25 */ {
					"25",
			"Die Eingabe für die Benutzergruppe ist nicht zulässig. Es ist mindestens eine Gruppenangabe erforderlich und die Gruppennamen dürfen höchstens 8 Zeichen enthalten."
				},
				/* error connecting to server */
				/* 26 */ {
		"26",
			"Es konnte keine Verbindung zum Server hergestellt werden."
		},
				/* Integer Expected */ 
				/* 27 */ {
			"27",
				"Die Eingabe für den Benutzerstatus ist nicht zulässig!. Bitte geben Sie eine positive ganze Zahl ein."
			},
				/* 28 */ {
				"28",
					"Bitte geben Sie eine positive ganze Zahl ein."
				},
				/* wrong login information */
				/* 29 */ {
				"29",
					"Benutzerkennung falsch! Bitte überprüfen Sie den Benutzernamen und/oder das Passwort."
				},
				/* parameter not found */
				/* 30 */ {
				"30",
					"Parameter wurde in der Konfigurationsdatei nicht gefunden"
				},
										 /* title for window */
										 /* 40 */ {
										"40",
					"Titelstring konnte nicht gesetzt werden."
				},

			/* too many jobs selected */
			/* 41 */ {
			"41",
				"Das von Ihnen eingegebene Limit ist größer als das vom Adminisrator eingestellte Maximum von {0} Jobs, bitte passen sie Ihre Eingabe an."
			},
			/* too many jobs selected */
			/* 42 */ {
			"42",
				"Die Anzahl der von ihnen gewählten Jobs ist größer als das vom Administrator eingestellte Limit von {0} Jobs, bitte passen sie ihre Eingabe an."
			},
			/* job IDs out of range */
			/* 43 */ {
			"43",
				" Bitte passen sie Ihre Eingaben an die verfügbaren Job IDs an. Höchste ID = {0}, niedrigste ID = {1}"	},



																				 /* TITLES */
																				 /* title of the error message popups */
																				 {
			"ErrorTitle",
			"IBM System Client Fehlermeldung"
		}

};
/**
 * ResourceBundle.getBundle picks this class for the de_AT locale by the _de_AT suffix of its class
 * name, then calls this once to load the pairs. Each inner array must hold a non-null key at index
 * 0 and a non-null value at index 1, or that load throws. If a key occurred twice, the later pair
 * would replace the earlier one in the map.
 */
@Override
public Object[][] getContents() {
		// Returns the static array itself, and the base class copies its pairs into its own map. A
		// key missing here makes handleGetObject return null, so the lookup moves on to any parent
		// bundle and ends in MissingResourceException. Example: formatting entry 43 with 120 and 5
		// gives text ending in "Höchste ID = 120, niedrigste ID = 5", with its leading space kept.
		return contents;
    }
}
