/*
 * Supplies the French (France) texts for the System Administration Client's error codes through
 * Java's ListResourceBundle. ResourceBundle.getBundle picks this class for the fr_FR locale,
 * ListResourceBundle calls getContents on the first lookup and indexes the rows by key, and
 * callers fetch a message by its two-digit code or by ErrorTitle and fill any {0} placeholder
 * themselves.
 */
package COM.ibm.dma.admira.web.client.system.resources;

import java.util.ListResourceBundle;

/**
 * The <code>SystemClient_ErrorResources_fr_FR</code>
 * class is a "wrapper" implementation of the Java ListResourceBundle class,
 * specifically for Resources of the System Administration Client component, for 
 * French/France locale.
 */


public class SystemClient_ErrorResources_fr_FR  extends ListResourceBundle {

    /**
     * Each row is a String key and a non-null message, or loading throws; a repeated key keeps
     * only its later row. Codes 11 and 32 have no row here, so looking them up goes to the parent
     * bundle and ends in MissingResourceException if none defines them. In 23, {0} is the maximum
     * private cache size in MB.
     */
    static final Object[][] contents = 
    {
        {"00", "Aucune erreur!"}, 
        {"01", "Une erreur interne s\'est produite!"},
        
        {"10", "Le fichier de configuration {0} ne pouvait pas être trouvé."},
        {"12", "Aucun serveur n\u00B4a été configuré dans la configuration de client {0}."},
        {"13", "Aucun port-Nr. pour le XML-RPC-Serveur n\u00B4a été configuré dans la configuration de client {0}."},
        {"14", "Aucun conducteur pour le XML-RPC-Serveur n\u00B4a été configuré dans la configuration de client {0}."},
        {"15", "L\'utilisateur s\'est déjà inscrit au serveur."},     
        {"16", "Le logo d\'IBM n\'a pas pu être trouvé."},
        {"17", "Le logo d\u00B4LTFS Storage Manager n\'a pas pu être trouvé."},
        {"18", "L\'URL pour le serveur de XmlRpc n\'a pas pu être créé!"},   
        {"19", "Le XML-Conducteur n\'a pas pu être trouvé"},   
      
        {"20", "Un Utilisateur-ID est exigé."},
        {"21", "Utilisateur-ID est très long, maximal huit charactères."},
        {"22", "La figure de la cache privée est inadmissible - un nombre est prévu."},
        {"23", "La figure pour la cache privée ne doit pas excéder {0} MB."},
        {"24", "Le format du temps est inadmissible - le format prévu est  [hh:mm:ss]."},
        {"25", "La figure du groupe d\'utilisateur est inadmissible. Elle doit avoir au moins un groupe et tous les noms des groupes doivent avoir au maximum huit caractères. "},
        {"26", "Aucune connexion ne pouvait être établie au serveur"},        
        {"27", "Veuillez suggérer un nombre entier positif"},    
        {"28", "Veuillez suggérer un nombre entier positif "},
        {"29", "Connaissance d\'utilisateur faux ! Veuillez réexaminer le nom de l\'utilisateur et/ou le mot de passe."},
        {"30", "Le paramètre n\'a pas été trouvé dans le fichier de configuration"},
  		{"31", "Inscription refusée, l\'utilisateur n\'a aucune autorisation d\'employer cet admira-client"},
  		{"33", "Aucune connexion ne pouvait être établie au serveur!"},                 
        {"34", "A user function right is required."},
        
        {"ErrorTitle", "System Administration Client - IBM LTFS Storage Manager"}
  };


  /**
   * Returns the Contents array of localized messages
   *
   * @return An array containing the localized message numbers and texts 
   */     
  @Override
  public Object[][] getContents() {
	// The shared static array is returned without copying; ListResourceBundle reads it into its
	// own map only once, so later edits to the array do not reach an already loaded bundle.
	return contents;
  }
}
