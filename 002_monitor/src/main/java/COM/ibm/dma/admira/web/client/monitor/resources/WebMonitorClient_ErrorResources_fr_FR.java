/*
 * Supplies the French error texts of the monitor client as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle selects for the fr_FR locale. The static table lists ErrorTitle before
 * entries 40 to 43 and puts code 30 last. That order does no harm, because the base class looks
 * keys up in a map built from the table, not by position.
 */
package COM.ibm.dma.admira.web.client.monitor.resources;

import java.util.ListResourceBundle;

/**
 * The keys are the codes 00, 01, 10 to 20, 22 to 30, 40 to 43 and ErrorTitle. Several texts
 * contain apostrophes, and java.text.MessageFormat treats a single quote as a quoting character.
 * Any entry run through it therefore shows an apostrophe only where the quote is written twice.
 */
public class WebMonitorClient_ErrorResources_fr_FR extends ListResourceBundle {
//	에러 내용
	/* ERROR TEXT */
	static final Object[][] contents = {
		/* 00 */ {
			"00",
			"Aucune erreur!"
		},
				 /* 01 */ {
			"01",
			"Une erreur interne s'est produite!"
		},
						 /* 10 */ {
			"10",
			"Le fichier de configuration {0} ne pouvait pas être trouvé."
		},
								 /* 11 */ {
			"11",
			"Aucun serveur n´a été configuré dans la configuration de client{0}."
		},
										 /* 12 */ {
			"12",
			"Aucun XML Host n´a été configuré dans la configuration de client{0}."
		},
												 /* 13 */ {
			"13",
			"Aucun port-Nr. pour le XmlRpc-Serveur n´a été configuré dans la configuration de client{0}."
		},
														 /* 14 */ {
			"14",
			"Aucun conducteur pour le XmlRpc-Serveur n´a été configuré dans la configuration de client{0}."
		},
																 /* 15 */ {
			"15",
			"L'utilisateur s'est déjà inscrit au serveur."
		},
																		 /* 16 */ {
			"16",
			"Le logo d'IBM n'a pas pu être trouvé."
		},
						/* 17 */ {
			"17",
			"Le logo d´LTFS Storage Manager n'a pas pu être trouvé."
		},
																				 /* 18 */ {
			"18",
			"L'URL pour le serveur de XmlRpc n'a pas pu être créé!"
		},
																				 /* 19 */ {
			"19",
			"Le XML-Conducteur n'a pas pu être trouvé"
		},
																				 /* 20 */ {
			"20",
			"Un Utilisateur-ID est exigé."
		},
																				/* invalid private cache number input */
																				/* 22 */ {
			"22",
			" La figure de la cache privée est inadmissible - un nombre est prévu."
		},
				/* private cache too big */
				/* 23 */ {
					"23",
					   "La figure pour la cache privée ne doit pas excéder {0} MB."
						},
				/* invalid batch time format/pattern expected */
				/* 24 */ {
					"24",
			"Le format du temps est inadmissible - le format prévu est  [hh:mm:ss]."
		},
									/* format of user groups is incorrect */
									/* 25 */ {
					"25",
			"La figure du groupe d'utilisateur est inadmissible. Elle doit avoir au moins un groupe et tous les noms des groupes doivent avoir au maximum huit caractères."
				},
		/* error connecting to server */
		/* 26 */ {
			"26",
			"Aucune connexion ne pouvait être établie au serveur"
		},
		/* Integer Expected */
		/* 27 */ {
			"27",
			"L'entrée pour le statut d'utilisateur n'est pas admise!. Veuillez suggérer un nombre entier positif."
	},
	/* 28 */ {
		"28",
			"Veuillez suggérer un nombre entier positif "
	},
	/* wrong login information */
	/* 29 */ {
		"29",
			"Connaissance d'utilisateur faux ! Veuillez réexaminer le nom de l'utilisateur et/ou le mot de passe."
		},
							/* Errortitle */
							 {
		"ErrorTitle",
		"IBM Web Client Message d'erreur"
	},

	/* title for window */
	/* 40 */ {
		"40",
		"N'a pas pu trouver le titre"
	},
	/* too many jobs selected */
	/* 41 */ {
	"41",
	"Limite que vous avez suggérée est plus grande que la limite maximum {0} des Jobs réglée par l'admonistrator, adaptez svp vos pétitions."
	},
	/* too many jobs selected */
	/* 42 */ {
	"42",
		"Le Nombre des Jobs que vous avez choisis est plus grand que la limite maximum {0} des Jobs réglés par l'admonistrator, adaptez svp vos pétitions."
	},
	/* job IDs out of range */
	/* 43 */ {
	"43",
		" Adeptez svp votre entrée aux identifications disponibles du Job. Le plus haut identification = {0}, le plus bas identification = {1}"
		},
/* parameter not found */
	 /* 30 */ {
			"30",
						"Le paramètre n'a pas été trouvé dans le fichier de configuration"
			}

		};
/**
 * The base class calls this once, on the first lookup. After that, a missing key goes to the
 * parent bundle, and if none holds it, getObject throws MissingResourceException.
 */
@Override
public Object[][] getContents() {
		// Entry 43 takes two arguments. Formatting it with 120 and 5 fills the highest ID with 120
		// and the lowest with 5, and the leading space of the text is kept.
		return contents;
    }
}
