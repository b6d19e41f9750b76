/*
 * Static helpers that bridges use to read and write MIR models. They find or create property types
 * under a scope and attach values to elements, resolve and quote physical names, and convert
 * multiplicity text to integer bounds and back. They also read and write model files chosen by
 * extension, encode diagram points as text, build SQL CREATE and SELECT statements from view
 * entities, and look up bridge options. Public fetchPropertyType goes through _fetchPropertyType,
 * which first resolves the scope via fetchPropertyElementTypeScope. The multiplicity methods share
 * the CARD_ sentinel fields. computeSqlViewCreateStatement falls back to
 * computeSqlViewSelectStatement, which uses findSQLViewAssociation and the quoting helpers.
 */
package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.bridges.OptionInfo;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRCandidateKey;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDirectory;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRInStreamNoID;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROutStreamNoID;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRProjection;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewAttribute;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRType;
import MITI.sdk.mix.MIRMIXExport;
import MITI.sdk.mix.MIRMIXImport;
import MITI.util.MIRIterator;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every method here is static and the class keeps no per-instance data, so callers use it without
 * creating instances.
 */
public class MIRBridgeLib {
  public static final String BRIDGE_MODE_BROWSE_REPOSITORY_STRUCTURE = "<Repository_Structure_Request>";

  public static final String UDP_BRIDGE_REPOSITORY_USAGE = "Native Repository";

  public static final String UDP_BRIDGE_FLAT_FILE_USAGE = "FlatFile Metadata";
  public static final String UDP_BRIDGE_FLAT_FILE_IS_DELIMITED = "Is delimited";
  public static final String UDP_BRIDGE_FLAT_FILE_DELIMITER = "Delimiter";
  public static final String UDP_BRIDGE_FLAT_FILE_SKIP_ROWS = "Skip first rows";
  public static final String UDP_BRIDGE_FLAT_FILE_CODEPAGE = "Code Page";
  public static final String UDP_BRIDGE_FLAT_FILE_CONSEQ_DELIM_AS_ONE =
      "Treat consequent delimiters as one";
  public static final String UDP_BRIDGE_FLAT_FILE_ESCAPE = "Escape character";
  public static final String UDP_BRIDGE_FLAT_FILE_NULL = "Null character";
  public static final String UDP_BRIDGE_FLAT_FILE_SKIP_CHARS_BEFORE = "Skip chars before";
  public static final String UDP_BRIDGE_FLAT_FILE_SKIP_CHARS_AFTER = "Skip chars after";
  public static final String UDP_BRIDGE_FLAT_FILE_TRIM_STRING = "Trim spaces from the text";
  public static final String UDP_BRIDGE_FLAT_FILE_PADDING = "Padding chars";
  public static final String UDP_BRIDGE_FLAT_FILE_PICTURE = "Picture";

  public static final String UDP_BRIDGE_TRANSFORMATION_USAGE = "Transformation Control";

  public static final String UDP_BRIDGE_TRANSFORMATION_CONTROL_CONDITION = "Control condition";
  public static final String UDP_BRIDGE_TRANSFORMATION_JOIN_TYPE = "Join type";
  public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_NORMAL = "Normal join";
  public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_LEFT = "Left outer join";
  public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_RIGHT = "Right outer join";
  public static final String BRIDGE_TRANSFORMATION_JOIN_TYPE_FULL = "Full outer join";

  public static final String UDP_BRIDGE_TRANSFORMATION_JOINER_SORTED = "Is input sorted";
  public static final String BRIDGE_TRANSFORMATION_JOINER_INPUT_LEFT = "LEFT";
  public static final String BRIDGE_TRANSFORMATION_JOINER_INPUT_RIGHT = "RIGHT";

  /**
   * Returns the first of the parent's scopes whose scope code equals aScope. If none matches, it
   * creates and attaches one when aForceCreation is set, and otherwise returns null. The parent is
   * expected to be a MIRModel or MIRDirectory, the only two types given an iterator here.
   */
  private static MIRPropertyElementTypeScope fetchPropertyElementTypeScope(MIRObject aParent,
      short aScope, boolean aForceCreation) {
    MIRPropertyElementTypeScope aPropertyElementTypeScope = null;
    MIRIterator aPropertyElementTypeScopeIterator = null;

    if (aParent instanceof MIRModel)
      aPropertyElementTypeScopeIterator = ((MIRModel) aParent).getPropertyElementTypeScopeIterator();
    else if (aParent instanceof MIRDirectory)
      aPropertyElementTypeScopeIterator =
          ((MIRDirectory) aParent).getPropertyElementTypeScopeIterator();

    // Search for an existing scope
    while (aPropertyElementTypeScopeIterator.hasNext()) {
      aPropertyElementTypeScope =
          (MIRPropertyElementTypeScope) aPropertyElementTypeScopeIterator.next();
      if (aPropertyElementTypeScope.getScope() == aScope) {
        return aPropertyElementTypeScope;
      }
    } // end while

    // The new scope is added to the same parent it was searched in, so a later call with the same
    // code finds it instead of creating another.
    if (aForceCreation) {
      aPropertyElementTypeScope = new MIRPropertyElementTypeScope();
      aPropertyElementTypeScope.setScope(aScope);

      if (aParent instanceof MIRModel)
        ((MIRModel) aParent).addPropertyElementTypeScope(aPropertyElementTypeScope);
      else if (aParent instanceof MIRDirectory)
        ((MIRDirectory) aParent).addPropertyElementTypeScope(aPropertyElementTypeScope);

      return aPropertyElementTypeScope;
    } // end if

    return null;
  } // end of method fetchPropertyElementTypeScope

  /**
   * Model entry point; restricting the parent type here keeps the scope lookup to the two parent
   * kinds it handles.
   */
  public static MIRPropertyType fetchPropertyType(MIRModel aModel, short aScope, String aName,
      byte aDesignLevel, String aPropertyElementName, String aUsage, String aDataType,
      boolean aForceCreation) {
    return _fetchPropertyType(aModel, aScope, aName, aDesignLevel, aPropertyElementName, aUsage,
        aDataType, aForceCreation);
  }

  /**
   * Directory entry point with the same matching and creation rules as the model overload.
   */
  public static MIRPropertyType fetchPropertyType(MIRDirectory aDirectory, short aScope,
      String aName, byte aDesignLevel, String aPropertyElementName, String aUsage, String aDataType,
      boolean aForceCreation) {
    return _fetchPropertyType(aDirectory, aScope, aName, aDesignLevel, aPropertyElementName, aUsage,
        aDataType, aForceCreation);
  }

  /**
   * A type matches when its name equals aName, its usage equals aPropertyElementName and its group
   * equals aUsage; note that usage and group are compared against swapped-looking argument names.
   * A stored design level of 0 or an equal level returns at once. When the request level is 0, a
   * nonzero stored level is kept as a fallback. Example: request level 0 with matching types at
   * levels 2 then 3 returns the level-3 type, the last one seen.
   */
  private static MIRPropertyType _fetchPropertyType(MIRObject aParent, short aScope, String aName,
      byte aDesignLevel, String aPropertyElementName, String aUsage, String aDataType,
      boolean aForceCreation) {
    MIRPropertyElementTypeScope aPropertyElementTypeScope =
        fetchPropertyElementTypeScope(aParent, aScope, aForceCreation);

    // Null here only happens without aForceCreation, since forcing creates the scope.
    if (aPropertyElementTypeScope == null)
      return null;

    MIRPropertyType aPropertyType = null;
    MIRPropertyType aPartialMatchPropertyType = null;

    MIRIterator aPropertyTypeIterator = aPropertyElementTypeScope.getPropertyTypeIterator();
    while (aPropertyTypeIterator.hasNext()) {
      aPropertyType = (MIRPropertyType) aPropertyTypeIterator.next();
      // All three comparisons are exact and case sensitive.
      if (aPropertyType.getName().compareTo(aName) == 0
          && aPropertyType.getUsage().compareTo(aPropertyElementName) == 0
          && aPropertyType.getGroup().compareTo(aUsage) == 0) {
        if (aPropertyType.getDesignLevel() == 0 || aPropertyType.getDesignLevel() == aDesignLevel)
          return aPropertyType;
        else if (aDesignLevel == 0)
          aPartialMatchPropertyType = aPropertyType;
      }
    } // end while

    // A fallback exists only when the requested level was 0 and no stored level-0 type matched; a
    // request for level 2 finding only level 3 gets no fallback.
    if (aPartialMatchPropertyType != null)
      return aPartialMatchPropertyType;

    // The new type is linked to the scope through addPropertyElementTypeScope, so the next lookup
    // in this scope finds it instead of creating a duplicate.
    if (aForceCreation) {
      aPropertyType = new MIRPropertyType();
      aPropertyType.setName(aName);
      aPropertyType.setDesignLevel(aDesignLevel);
      aPropertyType.setUsage(aPropertyElementName);
      aPropertyType.setGroup(aUsage);
      aPropertyType.setDataType(aDataType);
      aPropertyType.addPropertyElementTypeScope(aPropertyElementTypeScope);

      return aPropertyType;
    } // end if

    return null;
  } // end of method _fetchPropertyType

  /**
   * Creates a new value on each call without looking for an existing one, so calling twice for the
   * same type and element attaches two values.
   */
  public static MIRPropertyValue setPropertyValue(MIRPropertyType aPropertyType, String aValue,
      MIRElement aPropertyElement) {
    MIRPropertyValue aPropertyValue = null;

    aPropertyValue = new MIRPropertyValue();
    aPropertyValue.setValue(aValue);
    aPropertyValue.addPropertyType(aPropertyType);
    aPropertyValue.addElement(aPropertyElement);

    return aPropertyValue;
  } // end of method setPropertyValue

  /**
   * Answers the empty string when no value exists, so an absent value and a stored empty value
   * look the same to callers.
   */
  public static String getPropertyValueValue(MIRPropertyType aPropertyType,
      MIRElement aPropertyElement) {
    MIRPropertyValue aPropertyValue = getPropertyValue(aPropertyType, aPropertyElement);

    if (aPropertyValue != null)
      return aPropertyValue.getValue();
    return new String("");
  } // end of method getPropertyValueValue

  /**
   * Matches on the identity of the property type object, not on its name, so a type fetched from
   * another scope or model will not match.
   */
  public static MIRPropertyValue getPropertyValue(MIRPropertyType aPropertyType,
      MIRElement aPropertyElement) {
    Iterator aPropertyValueIterator = aPropertyElement.getPropertyValueIterator();

    while (aPropertyValueIterator.hasNext()) {
      MIRPropertyValue aPropertyValue = (MIRPropertyValue) aPropertyValueIterator.next();
      if (aPropertyValue.getPropertyType() == aPropertyType)
        return aPropertyValue;
    }

    return null;
  } // end of method getPropertyValue

  /**
   * Falls back to the logical name when the physical name is null or empty; the result is null
   * only when the object itself is null.
   */
  public static String getPhysicalName(MIRModelObject aModelObject) {
    String aPhysicalName = null;

    if (aModelObject != null) {
      aPhysicalName = aModelObject.getPhysicalName();
      if (aPhysicalName == null || aPhysicalName.length() == 0)
        aPhysicalName = aModelObject.getName();
    }

    return aPhysicalName;
  } // end of method getPhysicalName

  /**
   * Same fallback as getPhysicalName, then quoted. Here the object and its physical name are used
   * directly, so both must be non-null.
   */
  public static String getQuotedPhysicalName(MIRModelObject aModelObject) {
    if (aModelObject.getPhysicalName().length() == 0)
      return getQuotedString(aModelObject.getName());
    else
      return getQuotedString(aModelObject.getPhysicalName());
  } // end of method getQuotedPhysicalName

  /**
   * Only a space triggers quoting, and inner double quotes are not escaped. Example: Order Line
   * becomes "Order Line", while ORDERS is returned unchanged.
   */
  public static String getQuotedString(String aString) {
    if (aString.indexOf(" ") != -1)
      return new StringBuffer().append("\"").append(aString).append("\"").toString();
    else
      return aString;
  } // end of method getQuotedString

  /**
   * Starts from the actual type and climbs derived types that are not user defined. It returns the
   * first user-defined derived type reached, or null when the chain ends in null or a non-derived
   * type. Example: an attribute typed A (derived, not user defined) derived from B (derived, user
   * defined) yields B.
   */
  public static MIRDerivedType getDomain(MIRFeature aFeature) {
    MIRType aType = aFeature.getType();
    if (aType == null)
      return null;

    MIRType aConcreteDerivedType = aType.getActualType();

    // Walk up non user-defined derived types (element type 5)
    while (aConcreteDerivedType != null && aConcreteDerivedType.getElementType() == 5
        && !((MIRDerivedType) aConcreteDerivedType).getUserDefined())
      aConcreteDerivedType = ((MIRDerivedType) aConcreteDerivedType).getDerivedFromConcreteType();

    if (aConcreteDerivedType != null && aConcreteDerivedType.getElementType() == 5)
      return (MIRDerivedType) aConcreteDerivedType;

    return null;
  } // end of method getDomain

  /**
   * The three CARD_ values occupy the top three int values, so any parsed bound below them is read
   * as a literal count.
   */
  public static int CARD_UNSPECIFIED = Integer.MAX_VALUE;

  public static int CARD_UNKNOWN = CARD_UNSPECIFIED - 1;

  public static int CARD_N = CARD_UNSPECIFIED - 2;

  /**
   * Results come back through the first slot of each one-element array, and the boolean reports
   * whether the text parsed. Null, empty or "0" give CARD_UNSPECIFIED for both bounds. Example:
   * "1..*" splits at index 1, giving lower 1 and upper CARD_N, and returns true. Text such as
   * "abc" sets both to CARD_UNKNOWN and returns false.
   */
  public static boolean decodeMultiplicity(String aMultiplicity, Integer[] aLowerBound,
      Integer[] aUpperBound) {
    if (aMultiplicity == null || aMultiplicity.length() == 0 || aMultiplicity.compareTo("0") == 0) {
      aLowerBound[0] = new Integer(CARD_UNSPECIFIED);
      aUpperBound[0] = new Integer(CARD_UNSPECIFIED);
      return true;
    } else {
      int aEnd = aMultiplicity.indexOf("..");
      if (aEnd == -1) {
        int aBound = decodeCardinality(aMultiplicity);
        if (aBound == CARD_UNKNOWN) {
          aLowerBound[0] = new Integer(CARD_UNKNOWN);
          aUpperBound[0] = new Integer(CARD_UNKNOWN);
          return false;
        } else {
          aLowerBound[0] = new Integer(aBound);
          aUpperBound[0] = new Integer(aBound);
          return true;
        }
      } else {
        String aLowerBoundString = aMultiplicity.substring(0, aEnd);
        // Everything after the first ".." is the upper bound; for "3.." it is empty, which fails
        // to parse, so the whole result becomes unknown.
        String aUpperBoundString = aMultiplicity.substring(aEnd + 2, aMultiplicity.length());
        int aLowBound = decodeCardinality(aLowerBoundString);
        int aHighBound = decodeCardinality(aUpperBoundString);

        if (aLowBound == CARD_UNKNOWN || aHighBound == CARD_UNKNOWN) {
          aLowerBound[0] = new Integer(CARD_UNKNOWN);
          aUpperBound[0] = new Integer(CARD_UNKNOWN);
          return false;
        } else {
          aLowerBound[0] = new Integer(aLowBound);
          aUpperBound[0] = new Integer(aHighBound);
          return true;
        }
      }
    }
  } // end of method decodeMultiplicity

  /**
   * Inverse of decodeMultiplicity. Examples: (1, CARD_N) gives "1..*", (CARD_N, CARD_N) gives "n",
   * (CARD_N, 5) gives "*..5", (2, 2) gives "2" and (0, 1) gives "0..1". An unspecified or unknown
   * lower bound gives "0" whatever the upper bound is. (0, 0) also builds "0", which
   * decodeMultiplicity reads back as unspecified rather than zero.
   */
  public static String buildMultiplicity(int aLowerBound, int aUpperBound) {
    if (aLowerBound == CARD_UNSPECIFIED || aLowerBound == CARD_UNKNOWN) {
      return "0";
    } else if (aLowerBound == CARD_N) {
      if (aUpperBound == CARD_N)
        return "n";
      else
        return new StringBuffer().append("*..").append(aUpperBound).toString();
    } else if (aUpperBound == CARD_N)
      return new StringBuffer().append(aLowerBound).append("..*").toString();
    else if (aLowerBound == aUpperBound)
      return new StringBuffer().append("").append(aLowerBound).toString();
    else
      return new StringBuffer().append(aLowerBound).append("..").append(aUpperBound).toString();
  } // end of method buildMultiplicity

  /**
   * "*" and "n" both mean unbounded. Any other text goes to Integer.parseInt, so "-1" is accepted,
   * while " 1" with a space throws and becomes CARD_UNKNOWN.
   */
  private static int decodeCardinality(String aString) {
    if (aString.compareTo("*") == 0 || aString.compareTo("n") == 0)
      return CARD_N;

    try {
      return Integer.parseInt(aString);
    } catch (NumberFormatException aException) {
    }
    return CARD_UNKNOWN;
  } // end of method decodeCardinality

  /**
   * Returns the first role of the same association that is a different object from the given one.
   * This gives the opposite end for a two-role association, and null if the association has only
   * this role.
   */
  public static MIRAssociationRole findReverseRole(MIRAssociationRole aAssociationRole) {
    MIRIterator aAssociationRoleIterator =
        aAssociationRole.getAssociation().getAssociationRoleIterator();

    while (aAssociationRoleIterator.hasNext()) {
      MIRAssociationRole aOtherAssociationRole =
          (MIRAssociationRole) aAssociationRoleIterator.next();
      if (aOtherAssociationRole != aAssociationRole)
        return aOtherAssociationRole;
    }

    return null;
  } // end of method findReverseRole

  /**
   * Exact string comparison against three literals only, so "1..1", "0..0" and the empty string
   * all count as many.
   */
  public static boolean isMany(MIRAssociationRole aAssociationRole) {
    if (aAssociationRole.getMultiplicity().compareTo("1") == 0
        || aAssociationRole.getMultiplicity().compareTo("0") == 0
        || aAssociationRole.getMultiplicity().compareTo("0..1") == 0)
      return false;
    return true;
  } // end of method isMany

  /**
   * Returns the first associated rule of the given type in iteration order, or null when none has
   * that type.
   */
  public static MIRBusinessRule findAssociatedBusinessRule(MIRModelObject aModelObject,
      byte aType) {
    MIRIterator aAssociatedBusinessRuleIterator =
        aModelObject.getAssociatedBusinessRuleIterator();

    while (aAssociatedBusinessRuleIterator.hasNext()) {
      MIRBusinessRule aBusinessRule =
          (MIRBusinessRule) aAssociatedBusinessRuleIterator.next();
      if (aBusinessRule.getType() == aType)
        return aBusinessRule;
    }
    return null;
  } // end of method findAssociatedBusinessRule

  /**
   * Resolves which candidate-key attribute the foreign-key attribute refers to. It returns null
   * for null arguments, a key without a candidate key, or an attribute outside the key. An
   * explicit role name map is tried first, then a same-name match.
   */
  public static MIRAttribute findParentAttribute(MIRAttribute aAttribute, MIRForeignKey aForeignKey) {
    if (aAttribute == null || aForeignKey == null)
      return null;

    MIRCandidateKey aCandidateKey = aForeignKey.getCandidateKey();
    if (aCandidateKey == null)
      return null;

    if (!aForeignKey.containsAttribute(aAttribute))
      return null;

    MIRAttribute aParentAttribute = null;
    MIRIterator aDestinationIterator = aAttribute.getDestinationOfAssociationRoleNameMapIterator();
    // Only the first name map belonging to this foreign key is used; its source attribute is taken
    // as the parent.
    while (aDestinationIterator.hasNext()) {
      MIRAssociationRoleNameMap aAssociationRoleNameMap =
          (MIRAssociationRoleNameMap) aDestinationIterator.next();
      if (aAssociationRoleNameMap.getForeignKey() == aForeignKey) {
        aParentAttribute = aAssociationRoleNameMap.getSourceAttribute();
        break;
      }
    }

    // With no name map, the parent is the candidate-key attribute whose name equals the child's
    // exactly, or null if none does.
    if (aParentAttribute == null) {
      MIRIterator aIterator = aCandidateKey.getAttributeIterator();
      while (aIterator.hasNext()) {
        MIRAttribute aKeyAttribute = (MIRAttribute) aIterator.next();
        if (aKeyAttribute.getName().compareTo(aAttribute.getName()) == 0)
          return aKeyAttribute;
      }
    } else {
      // A mapped source attribute that is not part of the candidate key is rejected instead of
      // returned.
      if (!aCandidateKey.containsAttribute(aParentAttribute))
        return null;
    }

    return aParentAttribute;
  } // end of method findParentAttribute

  /**
   * Picks the reader by case-insensitive extension: .mim reads a serialized object stream and .xml
   * runs the MIX importer. Any other extension logs a message and returns null. Read errors
   * propagate to the caller, unlike deserialize, which catches them.
   */
  public static MIRObject readMirFile(String aFileName, MIRLogger aLogger) throws Exception {
    FileInputStream aInputStream = null;
    MIRObject aResult = null;

    try {
    if (aFileName.toLowerCase().endsWith(".mim")) {
      aInputStream = new FileInputStream(aFileName);
      MIRInStreamNoID aInStreamNoID = new MIRInStreamNoID(aInputStream);
      aResult = (MIRObject) aInStreamNoID.readObject(); // read the model
    } else if (aFileName.toLowerCase().endsWith(".xml")) {
      aInputStream = new FileInputStream(aFileName);
      MIRMIXImport aImporter = new MIRMIXImport(true);
      aResult = aImporter.run(aInputStream, aLogger);
    } else {
      MBCM.UNKNOWN_MIR_FILE_EXTENSION.log(aLogger, aFileName);
    }
    } finally {
      // Closing in finally releases the file handle even when reading throws.
      if (aInputStream != null)
        aInputStream.close();
    }
    return aResult;
  } // end of method readMirFile

  // ////////////////////////////////////////////////////////////////////
  // //
  // INNER CLASS Point2D //
  // //
  // ////////////////////////////////////////////////////////////////////
  public static class Point2D {
    // ///////////////////////////////////////////////////
    // INSTANCE ATTRIBUTES
    // ///////////////////////////////////////////////////
    public int x;
    public int y;

    // ///////////////////////////////////////////////////
    // CONSTRUCTOR
    // ///////////////////////////////////////////////////
    public Point2D(int aX, int aY) {
      x = aX;
      y = aY;
    } // end of constructor

    /**
     * Only a MIRProjection supplies coordinates; null or any other presentation element gives the
     * origin (0, 0).
     */
    public Point2D(MIRPresentationElement aPresentationElement) {
      MIRProjection aProjection;

      if (aPresentationElement != null && (Object) aPresentationElement instanceof MIRProjection) {
        aProjection = (MIRProjection) (Object) aPresentationElement;
        x = aProjection.getX();
        y = aProjection.getY();
      } else {
        x = 0;
        y = 0;
      }
    } // end of constructor

    // ///////////////////////////////////////////////////
    // STATIC METHODS
    // ///////////////////////////////////////////////////
    public static Point2D decodeMIRString(String aString) {
      int aComma;

      // Expects "(x,y)": the first and last characters are dropped and the text is split at the
      // first comma. Example: "(10,20)" has its comma at index 3, giving x "10" and y "20". A
      // space inside makes parsing fail and returns null. Text with no comma makes substring
      // throw, which is not caught here.
      aComma = aString.indexOf(',');
      String aXString = aString.substring(1, aComma);
      String aYString = aString.substring(aComma + 1, aString.length() - 1);

      try {
        int aX = Integer.parseInt(aXString);
        int aY = Integer.parseInt(aYString);
        return new Point2D(aX, aY);
      } catch (NumberFormatException aException) {
      }

      return null;
    } // end of method decodeMIRString

    // ///////////////////////////////////////////////////
    // INSTANCE METHODS
    // ///////////////////////////////////////////////////
    public String encodeMIRString() {
      // Writes "(x,y)" with no spaces, the exact form decodeMIRString reads; for example x 3 and y
      // -4 give "(3,-4)".
      String aReturn = new StringBuffer().append("(").append(x).append(",").append(y).append(")").toString();
      return aReturn;
    } // end of method encodeMIRString
  } // end of inner class Point2D

  // //////////////////////////////////////////////////////////////////////
  // //
  // PUBLIC STATIC METHODS //
  // //
  // //////////////////////////////////////////////////////////////////////
  public static ArrayList decodeMIRLinePoints(String aString) {
    // Cuts out each parenthesised pair in turn and continues after its closing parenthesis. Any
    // text between pairs, such as the CRLF that encodeMIRLinePoints writes, is ignored. Pairs that
    // do not parse are skipped. Example: "(1,2)\r\n(3,4)" yields two points.
    ArrayList aPoints = new ArrayList();

    int aBegin = aString.indexOf('(');
    int aEnd = aString.indexOf(')');

    while (aBegin != -1 && aEnd != -1) {
      Point2D aPoint = Point2D.decodeMIRString(aString.substring(aBegin, aEnd + 1));

      if (aPoint != null)
        aPoints.add(aPoint);

      aString = aString.substring(aEnd + 1, aString.length());
      aBegin = aString.indexOf('(');
      aEnd = aString.indexOf(')');
    }

    return aPoints;
  } // end of method decodeMIRLinePoints

  public static String encodeMIRLinePoints(ArrayList aPoints) {
    // Points are joined with CRLF and no trailing separator; an empty list yields the empty
    // string.
    String aString = "";
    Iterator iterator = aPoints.iterator();
    while (iterator.hasNext()) {
      Point2D aPoint = (Point2D) iterator.next();
      if (aString.length() != 0)
        aString = aString.concat("\r\n");

      aString = aString.concat(aPoint.encodeMIRString());
    }

    return aString;
  } // end of method encodeMIRLinePoints

  /**
   * Builds CREATE, a kind keyword, an optional package prefix, the quoted name, an optional column
   * list, then " as" and a newline, then the body. View types 0 to 3 add VIEW, SNAPSHOT,
   * MATERIALIZED VIEW and TABLE; any other value puts the name straight after CREATE. The package
   * prefix appears only for element type 72 with a non-empty physical name. Example: type 0, name
   * Sales View and columns a, b give CREATE VIEW "Sales View" (a, b)  as, with two spaces before
   * as.
   */
  public static String computeSqlViewCreateStatement(MIRSQLViewEntity aSQLViewEntity) {
    String aString = "";
    aString = "CREATE ";
    if (aSQLViewEntity.getViewType() == 0)
      aString = new StringBuffer().append(aString).append("VIEW ").toString();
    else if (aSQLViewEntity.getViewType() == 1)
      aString = new StringBuffer().append(aString).append("SNAPSHOT ").toString();
    else if (aSQLViewEntity.getViewType() == 2)
      aString = new StringBuffer().append(aString).append("MATERIALIZED VIEW ").toString();
    else if (aSQLViewEntity.getViewType() == 3)
      aString = new StringBuffer().append(aString).append("TABLE ").toString();

    MIRDataPackage aDataPackage = aSQLViewEntity.getDataPackage();
    if (aDataPackage != null)
      if (aDataPackage.getElementType() == 72 && getPhysicalName(aDataPackage).length() > 0)
        aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aDataPackage)).append(".").toString();
    aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aSQLViewEntity)).toString();

    // columns aliases
    MIRIterator aOrderByIterator = aSQLViewEntity.getFeatureByPosition().readOnlyIterator();
    // isFirstFeature only decides whether to open the parenthesis, while isFirstToken drives the
    // commas and the closing parenthesis; with no features both parentheses are left out.
    boolean isFirstFeature = aOrderByIterator.hasNext();
    boolean isFirstToken = true;
    MIRSQLViewAttribute aSQLViewAttribute;
    if (isFirstFeature)
      aString = new StringBuffer().append(aString).append(" (").toString();
    while (aOrderByIterator.hasNext()) {
      // Every feature in position order is cast to MIRSQLViewAttribute, so the entity must hold
      // only view attributes.
      aSQLViewAttribute = (MIRSQLViewAttribute) aOrderByIterator.next();
      if (isFirstToken)
        isFirstToken = false;
      else
        aString = new StringBuffer().append(aString).append(", ").toString();
      aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aSQLViewAttribute)).toString();
    }
    if (!isFirstToken)
      aString = new StringBuffer().append(aString).append(") ").toString();

    // create statement
    aString = new StringBuffer().append(aString).append(" as\n").toString();
    // select statement
    if (aSQLViewEntity.getViewStatement().length() > 0
        && aSQLViewEntity.getViewStatementType() == 1)
      aString = new StringBuffer().append(aString).append(aSQLViewEntity.getViewStatement()).toString();
    else
      aString = new StringBuffer().append(aString).append(computeSqlViewSelectStatement(aSQLViewEntity)).toString();

    return aString;
  } // end of method computeSqlViewCreateStatement

  /**
   * Generates the SELECT from the model. Select types 1 to 4 add ALL, DISTINCT, DISTINCTROW or
   * UNIQUE, and other values add nothing. The select list, the FROM list and the optional WHERE,
   * GROUP BY, HAVING and ORDER BY texts follow in that order.
   */
  public static String computeSqlViewSelectStatement(MIRSQLViewEntity aSQLViewEntity) {
    String aString = "";
    // select statement
    aString = "SELECT ";
    if (aSQLViewEntity.getSelectType() == 1)
      aString = new StringBuffer().append(aString).append("ALL ").toString();
    else if (aSQLViewEntity.getSelectType() == 2)
      aString = new StringBuffer().append(aString).append("DISTINCT ").toString();
    else if (aSQLViewEntity.getSelectType() == 3)
      aString = new StringBuffer().append(aString).append("DISTINCTROW ").toString();
    else if (aSQLViewEntity.getSelectType() == 4)
      aString = new StringBuffer().append(aString).append("UNIQUE ").toString();
    // select list
    MIRIterator aOrderByIterator = aSQLViewEntity.getFeatureByPosition().readOnlyIterator();
    boolean isFirstToken = true;
    String aPrefix;
    MIRFeature aFeature;
    MIRSQLViewAttribute aSQLViewAttribute;
    MIRClassifier aFeatureClassifier;
    MIRSQLViewAssociation aSQLViewAssociation;
    while (aOrderByIterator.hasNext()) {
      // A comma goes before each column after the first, so no trailing comma is left.
      if (isFirstToken)
        isFirstToken = false;
      else
        aString = new StringBuffer().append(aString).append(", ").toString();
      aSQLViewAttribute = (MIRSQLViewAttribute) aOrderByIterator.next();
      aFeature = aSQLViewAttribute.getSourceFeature();
      if (aFeature != null) {
        aFeatureClassifier = aFeature.getClassifier();
        // A column whose classifier is joined through an aliased association is prefixed with that
        // alias. Example: feature ID from Orders joined as o becomes o.ID. Otherwise the prefix is
        // the package, when it qualifies, followed by the classifier name.
        aSQLViewAssociation = findSQLViewAssociation(aSQLViewEntity, aFeatureClassifier);
        if (aSQLViewAssociation != null && aSQLViewAssociation.getAliasName().length() > 0) {
          aPrefix = new StringBuffer().append(getQuotedString(aSQLViewAssociation.getAliasName())).append(".").toString();
          aString = new StringBuffer().append(aString).append(aPrefix).toString();
        } else {
          MIRDataPackage aDataPackage = aFeatureClassifier.getDataPackage();
          if (aDataPackage != null)
            if (aDataPackage.getElementType() == 72 && getPhysicalName(aDataPackage).length() > 0)
              aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aDataPackage)).append(".").toString();
          aPrefix = new StringBuffer().append(getQuotedPhysicalName(aFeatureClassifier)).append(".").toString();
          aString = new StringBuffer().append(aString).append(aPrefix).toString();
        }
        aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aFeature)).toString();
      } else
        aString = new StringBuffer().append(aString).append(aSQLViewAttribute.getExpression()).toString();
    }
    // from list
    aString = new StringBuffer().append(aString).append(" FROM ").toString();
    MIRIterator aSQLViewAssociationIterator = aSQLViewEntity.getDestinationOfSQLViewAssociationIterator();
    isFirstToken = true;
    String aAliasName;
    MIRClassifier aSourceClassifier;
    while (aSQLViewAssociationIterator.hasNext()) {
      if (isFirstToken)
        isFirstToken = false;
      else
        aString = new StringBuffer().append(aString).append(", ").toString();
      // Each incoming association adds its source classifier, with the package prefix under the
      // same type-72 rule, followed by its alias when one is set.
      aSQLViewAssociation = (MIRSQLViewAssociation) aSQLViewAssociationIterator.next();
      aSourceClassifier = aSQLViewAssociation.getSourceClassifier();
      MIRDataPackage aDataPackage = aSourceClassifier.getDataPackage();
      if (aDataPackage != null)
        if (aDataPackage.getElementType() == 72 && getPhysicalName(aDataPackage).length() > 0)
          aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aDataPackage)).append(".").toString();
      aString = new StringBuffer().append(aString).append(getQuotedPhysicalName(aSourceClassifier)).toString();
      if (aSQLViewAssociation.getAliasName().length() > 0) {
        aAliasName = aSQLViewAssociation.getAliasName();
        aString = new StringBuffer().append(aString).append(" ").append(getQuotedString(aAliasName)).toString();
      }
    }
    // where clause
    if (aSQLViewEntity.getWhereClause().length() > 0)
      aString = new StringBuffer().append(aString).append(" WHERE ").append(aSQLViewEntity.getWhereClause()).toString();
    // group by clause
    if (aSQLViewEntity.getGroupByClause().length() > 0)
      aString = new StringBuffer().append(aString).append(" GROUP BY ").append(aSQLViewEntity.getGroupByClause()).toString();
    // having clause
    if (aSQLViewEntity.getHavingClause().length() > 0)
      aString = new StringBuffer().append(aString).append(" HAVING ").append(aSQLViewEntity.getHavingClause()).toString();
    // order by clause
    if (aSQLViewEntity.getOrderByClause().length() > 0)
      aString = new StringBuffer().append(aString).append(" ORDER BY ").append(aSQLViewEntity.getOrderByClause()).toString();

    return aString;
  } // end of method computeSqlViewSelectStatement

  /**
   * Matches the source classifier by identity and returns the first hit. When one classifier is
   * joined twice, every column from it takes the first association's alias.
   */
  private static MIRSQLViewAssociation findSQLViewAssociation(MIRSQLViewEntity aSQLViewEntity,
      MIRClassifier aClassifier) {
    MIRIterator aSQLViewAssociationIterator = aSQLViewEntity.getDestinationOfSQLViewAssociationIterator();
    MIRSQLViewAssociation aSQLViewAssociation;
    while (aSQLViewAssociationIterator.hasNext()) {
      aSQLViewAssociation = (MIRSQLViewAssociation) aSQLViewAssociationIterator.next();
      if (aSQLViewAssociation.getSourceClassifier() == aClassifier)
        return aSQLViewAssociation;
    }
    return null;
  } // end of method findSQLViewAssociation

  /**
   * Chooses the writer by case-insensitive extension: .xml runs the MIX exporter with default
   * values turned off, and .mim writes a serialized object stream. Any other extension opens
   * nothing and returns false. Every Throwable is caught and printed instead of thrown, so the
   * caller learns of a failure only from the false result.
   */
  public static boolean serialize(MIRObject aMirObject, MIRLogger aLogger, String aFileName) {
    OutputStream aOutputStream = null;
    boolean aWritten = false;
    try {
      if (aFileName.toLowerCase().endsWith(".xml")) {
        aOutputStream = new FileOutputStream(aFileName);
        MIRMIXExport aMixExport = new MIRMIXExport((byte) 1);
        aMixExport.setDefaultValuesStatus(false);
        aMixExport.run(aOutputStream, aMirObject, aLogger);
      } else if (aFileName.toLowerCase().endsWith(".mim")) {
        aOutputStream = new MIROutStreamNoID(new FileOutputStream(aFileName));
        ( (MIROutStreamNoID) aOutputStream).writeObject(aMirObject);
      }
      // True only when a branch opened a stream and the write completed without throwing.
      aWritten = aOutputStream != null;
    } catch (Throwable aException) {
      aException.printStackTrace();
      System.out.println(new StringBuffer().append("Throwable: ").append(aException.toString()).toString());
    } finally {
      try {
        // A failure while closing also reports false, because buffered data may not have reached
        // the file.
        if (aOutputStream != null)
          aOutputStream.close();
      } catch (IOException aIOException) {
        aIOException.printStackTrace();
        aWritten = false;
      }
    }
    return aWritten;
  } // end of method serialize

  /**
   * Reading counterpart of serialize with the same extension rules. It returns null for an unknown
   * extension or any error, printing the error instead of throwing. The XML branch constructs the
   * importer without the flag that readMirFile passes.
   */
  public static MIRObject deserialize(MIRLogger aLogger, String aFileName) {
    InputStream aInputStream = null;
    MIRObject aMirObject = null;
    try {
      if (aFileName.toLowerCase().endsWith(".mim")) {
        aInputStream = new MIRInStreamNoID(new FileInputStream(aFileName));
        aMirObject = (MIRObject) ((ObjectInputStream) aInputStream).readObject();
      } else if (aFileName.toLowerCase().endsWith(".xml")) {
        aInputStream = new FileInputStream(aFileName);
        MIRMIXImport aMixImport = new MIRMIXImport();
        aMirObject = aMixImport.run(aInputStream, aLogger);
      }
    } catch (Throwable aException) {
      aException.printStackTrace();
      System.out.println(new StringBuffer().append("Throwable: ").append(aException.toString()).toString());
    } finally {
      try {
        // Errors while closing are ignored here, since the object has already been read or has
        // failed.
        if (aInputStream != null)
          aInputStream.close();
      } catch (IOException aIOException) {
      }
    }

    return aMirObject;
  } // end of method deserialize

  /**
   * Scans the options in order and takes the first whose name equals the literal's parameter id
   * exactly. A missing option gives null. When aRequired is set, a null or empty value throws
   * MIRException with a message built from the option's text; otherwise an empty value is returned
   * as is.
   */
  public static String getOptionValue(List aOptionsList, BridgeOptionLiteral aOption,
      boolean aRequired) throws MIRException {
    OptionInfo aOptionInfo = null;
    Iterator aIterator = aOptionsList.iterator();

    String aOptionValue = null;

    while (aIterator.hasNext()) {
      aOptionInfo = (OptionInfo) aIterator.next();
      if (aOptionInfo.getName().equals(aOption.getParameterId())) {
        aOptionValue = aOptionInfo.getValue();
        break;
      }
    } // end while

    if (aRequired) {
      if (aOptionValue == null || aOptionValue.length() == 0)
        // required option has no value
        throw new MIRException(
            MBCM.MISSING_REQUIRED_OPTION.getMessage(aOption.getText()));
    } // end if

    return aOptionValue;
  } // end of method getOptionValue
} // end of class
