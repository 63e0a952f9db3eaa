package com.belromex.shucang;

/**
 * XML resource ids. The private constructor keeps this a constants-only holder that is never
 * instantiated.
 */
public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017153;
    public static final int download_file_paths = 2132017154;
    public static final int network_security_config = 2132017155;
    public static final int network_security_config_release = 2132017156;
    public static final int provider_paths = 2132017157;

    private R$xml() {
    }
}
