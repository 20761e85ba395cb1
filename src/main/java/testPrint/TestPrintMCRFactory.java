/*
 * Creates runtime instances for the testPrint component, with both newInstance overloads ending in
 * one MWMCR.newInstance call that passes fixed component name and id. The no-argument overload
 * uses default options that read the archive through this class's class loader and extract it to
 * the cache.
 */
package testPrint;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class TestPrintMCRFactory {
    private static final String sComponentId = "testPrint_D422B9FC0EB41A6CDAA6D91855234004";

    private static final String sComponentName = "testPrint";

    private static final MWComponentOptions sDefaultComponentOptions
        = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(TestPrintMCRFactory.class)
        );

    private TestPrintMCRFactory() {
        // Never called.
    }

    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException {
        // If the caller's options name no archive source, a new options object built from them
        // gets the default source, so the caller's own object is not modified here.
        if (null == componentOptions.getCtfSource()) {
            componentOptions
                = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(
                sDefaultComponentOptions.getCtfSource()
            );
        }
        return MWMCR.newInstance(
            componentOptions, TestPrintMCRFactory.class, sComponentName,
            sComponentId,
            new int[]{9,1,0}
        );
    }

    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }
}
