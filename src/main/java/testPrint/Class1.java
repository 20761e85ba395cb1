package testPrint;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance owns one runtime instance and is kept in sInstances from construction until
 * dispose(), so disposeAllInstances() can reach it.
 */
public class Class1 extends MWComponentInstance<Class1> {
   /**
    * Live instances of Class1, disposed of by disposeAllInstances()
    */
   private static final Set<Disposable> sInstances = new HashSet<Disposable>();

   /**
    * Component's internal representation
    */
   private static final MWFunctionSignature sTestPrintSignature = new MWFunctionSignature(1, false, 
                           "testPrint", 2, false);

   /**
    * Constructor for Class1
    * @param instance class instance
    * @exception MWException
    */
   private Class1(MWMCR instance) throws MWException {
      super(instance);
      // Registration runs only after super(instance) returns, so a failed construction never
      // leaves an entry behind. The Class1.class lock is shared with dispose() and
      // disposeAllInstances().
      synchronized(Class1.class) {
         sInstances.add(this);
      }
   }

   /**
    * Constructs a new instance of the Class1 class using the component's
    * default options.
    * @exception MWException  exception creating a new instance
    */
   public Class1() throws MWException {
      this(TestPrintMCRFactory.newInstance());
   }

   /**
    * Builds component options that extract to and load the CTF archive
    * from the given folder.
    */
   private static MWComponentOptions getPathToComponentOptions(String path) {
      // The same folder serves both as the CTF extraction target and as the archive source.
      return new MWComponentOptions(new MWCtfExtractLocation(path),
                                    new MWCtfDirectorySource(path));
   }

   /**
    * Constructs a new instance of the Class1 class. Deployment options
    * used to create the new <code>MATLAB</code> instance are created
    * by <code>MWComponentOptions getPathToComponentOptions(String path)</code>.
    * @param path path to a folder containing CTF archive
    * @exception MWException  exception creating a new instance
    */
   public Class1(String path) throws MWException {
      this(TestPrintMCRFactory.newInstance(getPathToComponentOptions(path)));
   }

   /**
    * Constructs a new instance of the Class1 class. Component options
    * used to create the new <code>MATLAB</code> instance are provided by
    * the user.
    * @param componentOptions component deployment options for this
    *    deployment
    * @exception MWException  exception creating a new instance
    */
   public Class1(final MWComponentOptions componentOptions) throws MWException {
      this(TestPrintMCRFactory.newInstance(componentOptions));
   }

   /**
    * Frees native resources associated with this remote instance. End the
    * remote session associated with this instance in an orderly
    * manner. You cannot use the remote instance once you call this
    * method.
    *
    */
   public void dispose() {
      try {
         // The removal sits in finally so the instance leaves sInstances even when super.dispose()
         // throws.
         super.dispose();
      } finally {
         synchronized(Class1.class) {
            sInstances.remove(this);
         }
      }
   }

   /**
    * Runs the testPrint entry point of the Class1 component as a
    * standalone program.
    * @param args command line arguments
    */
   public static void main(String[] args) {
      try {
         // This runtime is not wrapped in a Class1, so it is never added to sInstances and
         // disposeAllInstances() does not see it.
         MWMCR instance = TestPrintMCRFactory.newInstance();
         instance.runMain(sTestPrintSignature, args);
         instance.dispose();
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   /**
    * Disposes of all instances of Class1 created in this JVM.
    * <p>
    * M-functions used to implement MATLAB <code>delete</code> provide a
    * convenient method of disposing of MATLAB data and graphics
    * objects. Sometimes it is necessary to dispose of them all in one operation.
    * </p><p>
    * This method invokes the object <code>dispose()</code> function for
    * all Class1 instances in this JVM.
    * </p>
    *@see Disposable#dispose()
    */
   public static void disposeAllInstances() {
      // The lock is held across the whole loop and the clear, so constructors and dispose() calls
      // on other threads wait until it finishes.
      synchronized(Class1.class) {
         for (Disposable instance : new HashSet<Disposable>(sInstances)) {
            instance.dispose();
         }
         sInstances.clear();
      }
   }

   /**
    * Invokes the testPrint entry point of the Class1 component, which
    * takes two input arguments.
    * @exception MWException An error has occurred during the function call.
    */
   public void testPrint(final List lhs, final List rhs) throws MWException {
      fMCR.invoke(lhs, rhs, sTestPrintSignature);
   }

   /**
    * Invokes the testPrint entry point of the Class1 component, which
    * takes two input arguments.
    * @param lhs array in which to place output arguments
    * @param rhs input arguments
    * @exception MWException An error has occurred during the function call.
    */
   public void testPrint(final Object[] lhs, final Object[] rhs) throws MWException {
      // Arrays.asList is a fixed-size view over lhs, so outputs stored through that list appear in
      // the caller's array.
      fMCR.invoke(Arrays.asList(lhs),
                         Arrays.asList(rhs),
                         sTestPrintSignature);
   }

   /**
    * Invokes the testPrint entry point of the Class1 component, which
    * takes two input arguments.
    * @param nargout Number of output arguments
    * @param rhs List of input arguments
    * @return First entry point result
    * @exception MWException An error has occurred during the function call.
    */
   public Object[] testPrint(int nargout, Object... rhs) throws MWException {
      // The output array has exactly nargout slots: 0 gives an empty result and a negative count
      // throws NegativeArraySizeException.
      Object[] lhs = new Object[nargout];
      fMCR.invoke(Arrays.asList(lhs), 
                         MWMCR.getRhsCompat(rhs, sTestPrintSignature), 
                         sTestPrintSignature);
      return lhs;
   }
}
