/*
 * Turns nested Object arrays and maps into trees of Vectors and Hashtables. The two static methods
 * call each other: arrays found in a map go through buildRecursivly, and maps inside a map recurse
 * through buildMapRecursivly. Values of any type not handled are logged and left out of the
 * result.
 */
package COM.ibm.dma.admira.web.client.shared.communication;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ObjectParser
{
  private static Logger logger = Logger.getLogger(ObjectParser.class);
  private static String CN = "ObjectParser";

  public ObjectParser()
  {
  }

  /**
    * Method copies the content of an unknown array into a Vector.
    */
  public static Object buildRecursivly(Object obj)
  {
    // Null input returns this empty Vector.
    Vector vec = new Vector();

    if (obj != null)
    {
      // Any non-null input must be an array of objects; a primitive array such as int[] fails this
      // cast.
      Object[] objArray = (Object[])obj;
      for(int i=0; i<objArray.length; i++)
      {
        // Checked in order: a nested array recurses, and an Integer, String, Double, Float or
        // Boolean is copied. An exact HashMap, not a subclass, is added without conversion. A
        // Vector is turned into an array and rebuilt. Anything else is only logged, so the Vector
        // can be shorter than the array.
        if (objArray[i].getClass().isArray())
          vec.add(buildRecursivly(objArray[i]));
        else if (objArray[i] instanceof Integer)
          vec.add((Integer)objArray[i]);
        else if (objArray[i] instanceof String)
          vec.add((String)objArray[i]);
        else if (objArray[i] instanceof Double)
          vec.add((Double)objArray[i]);
        else if (objArray[i] instanceof Float)
          vec.add((Float)objArray[i]);
        else if (objArray[i] instanceof Boolean)
          vec.add((Boolean)objArray[i]);
        else if (objArray[i].getClass().getName().equals("java.util.HashMap"))
          vec.add((HashMap)objArray[i]);
        else if (objArray[i].getClass().getName().equals("java.util.Vector"))
          vec.add(buildRecursivly(((Vector)objArray[i]).toArray()));
        else
          logger.info(CN+"."+"recursivBuild"+" #unknown Type: "+objArray[i].getClass().getName());
      }
    }
    return vec;
  }

  /**
    * Method copies the content of an unknown map into a Hashtable.
    */
  public static Object buildMapRecursivly(Object obj)
  {
    // Null input returns this empty Hashtable.
    Hashtable hashtable = new Hashtable();

    if (obj != null)
    {
      Map map = (Map)obj;
      for(Iterator i=map.keySet().iterator(); i.hasNext(); )
      {
        // Keys must be Strings; any other key type fails this cast.
        String key = (String)i.next();
        Object entry = map.get(key);

        // Nested maps recurse and arrays become Vectors. A Vector value is added unchanged here,
        // unlike in buildRecursivly. Unknown types are logged and skipped.
        if(entry instanceof Map)
          hashtable.put(key, buildMapRecursivly(entry));
        else if(entry.getClass().isArray())
          hashtable.put(key, buildRecursivly(entry));
        else if (entry instanceof Integer)
          hashtable.put(key, (Integer)entry);
        else if (entry instanceof String)
          hashtable.put(key, (String)entry);
        else if (entry instanceof Double)
          hashtable.put(key, (Double)entry);
        else if (entry instanceof Float)
          hashtable.put(key, (Float)entry);
        else if (entry instanceof Boolean)
          hashtable.put(key, (Boolean)entry);
        else if (entry.getClass().getName().equals("java.util.Vector"))
          hashtable.put(key, (Vector)entry);
        else
          logger.info(CN+"."+"recursivMapBuild"+" #unknown Type: "+entry.getClass().getName());
      }
    }
    return hashtable;
  }
}
