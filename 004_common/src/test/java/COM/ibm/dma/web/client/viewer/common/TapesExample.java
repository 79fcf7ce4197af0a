package COM.ibm.dma.web.client.viewer.common;

/**
 * The README's example: loads the sample tape tables into the database of the settings file, then
 * prints the tree, the counts and the objects of one path.
 */
public class TapesExample {
    public static void main(String[] args) throws Exception {
        DMAeTapesQueryExecuterTest.loadSampleRows();
        DMAeTapesQueryExecuter executer = new DMAeTapesQueryExecuter();
        System.out.println("tree: " + executer.searchLibraries());
        System.out.println("library managers: " + executer.getNumLibraryManagers() + ", libraries: " + executer.getNumLibraries()
                + ", pools: " + executer.getNumPools() + ", tapes: " + executer.getNumTapes());
        System.out.println("/manager1/libraryA/pool1/T00001: " + executer.findTapesMetadata("/manager1/libraryA/pool1/T00001"));
    }
}
