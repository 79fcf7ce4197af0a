/*
 * Supplies French texts for the error codes "00" through "08" and an "ErrorTitle" caption, chosen
 * through ResourceBundle when the locale resolves to fr_FR.
 */
package COM.ibm.dma.admira.web.client.shared.resources;

import java.util.ListResourceBundle;

public class Client_ErrorResources_fr_FR extends ListResourceBundle
{
    /**
    * Overrides from ListResourceBundle
    */
    protected Object[][] getContents()
    {  
        // Returns the shared static array; keys are matched by exact, case-sensitive string
        // equality, so "ErrorTitle" must be requested with that spelling.
        return contents;
    }

    /**
    * Contents for the resource bundle
    */
    static final Object[][] contents = {

// Common error messages
    	{"00", "Aucune erreur!"},
    	{"01", "Une erreur interne s'est produite!"},
    	{"02", "L'utilisateur s'est déjà inscrit au serveur."},
    	{"03", "Le logo d'IBM n'a pas pu être trouvé."},
    	{"04", "Le logo d'LTFS Storage Manager n'a pas pu être trouvé."},
    	{"05", "L'URL pour le serveur de XmlRpc n'a pas pu être crée!"},
    	{"06", "Le XML-RPC commande n'a pas pu être exécuté."},
    	{"07", "Erreur de connexion au serveur"},
    	{"08", "Connaissance d'utilisateur faux ! Veuillez réexaminer le nom de l'utilisateur et/ou le mot de passe."},
    	{"ErrorTitle", "IBM Web Client Message d'erreur"},
    };  
}
