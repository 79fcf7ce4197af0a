/*
 * Supplies the Swiss German error texts of the monitor client as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle chooses it for the de_CH locale through the suffix of its class name.
 */
package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 * Holds key and text pairs in a static two-column table. The keys are the string codes 00, 01, 10
 * to 20, 22 to 30 and 40 to 43, plus ErrorTitle. A code such as 21 has no entry here, so asking
 * for it falls through to a parent bundle and otherwise throws MissingResourceException.
 */
public class WebMonitorClient_ErrorResources_de_CH extends ListResourceBundle {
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
 * The base class calls this on the first lookup and stores every pair in a hash map, so an entry's
 * position in the table does not affect lookups. A null key or value, or an inner array shorter
 * than two, makes that load throw.
 */
@Override
public Object[][] getContents() {
		// Placeholders come back unfilled from getString: {0} in entries 10 to 14, 23, 41 and 42,
		// and {0} and {1} in entry 43. For example, formatting entry 23 with 512 through
		// java.text.MessageFormat gives a sentence ending in "von 512 MB überschreiten!".
		return contents;
    }
}
