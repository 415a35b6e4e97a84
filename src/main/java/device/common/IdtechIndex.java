package device.common;

import android.compat.annotation.UnsupportedAppUsage;

/**
 * iDTECH error code.
 */
public class IdtechIndex {
	// Read error
	@UnsupportedAppUsage
	public static final int IDTECH_READ_OK                      = 0x0000;
	/**
	 * Status codes run consecutively from 0x0000 to 0x0017, and only 0x0000 means success. Callers
	 * compare against these exact values, so existing numbers must not be reused or shifted.
	 */
	@UnsupportedAppUsage
	public static final int IDTECH_READ_ERROR                   = 0x0001;
	@UnsupportedAppUsage
	public static final int IDTECH_CRC_ERROR                    = 0x0002 ; /* Using crc ,to check the Msr_Data whether is reliable or not */
	@UnsupportedAppUsage
	public static final int IDTECH_NOINFOSTORE                  = 0x0003;
	@UnsupportedAppUsage
	public static final int IDTECH_AES_INIT_NOT_SET             = 0x0004;
	@UnsupportedAppUsage
	public static final int IDTECH_READ_PREAMBLE_ERROR          = 0x0005;
	@UnsupportedAppUsage
	public static final int IDTECH_READ_POSTAMBLE_ERROR         = 0x0006;
	@UnsupportedAppUsage
	public static final int IDTECH_READ_LRC_ERROR               = 0x0007;// LRC error  : data bit of  the data read is 0 (even number)
	@UnsupportedAppUsage
	public static final int IDTECH_READ_PARITY_ERROR            = 0x0008;// parity error  : per Track Data bit (from LSB to MSB) , if the number of 1 is odd.
	@UnsupportedAppUsage
	public static final int IDTECH_BLANK_TRACK                  = 0x0009;// blank Track  : A track is blank if it is defined according to the standards, but does not contain data.
	@UnsupportedAppUsage
	public static final int IDTECH_CMD_STXETX_ERROR             = 0x000A;// CMD_Format_STX_ETX_Fault
	@UnsupportedAppUsage
	public static final int IDTECH_CMD_UNRECOGNIZABLE           = 0x000B;
	@UnsupportedAppUsage
	public static final int IDTECH_CMD_BCC_ERROR                = 0x000C;//CMD_Format_BCC_Error
	@UnsupportedAppUsage
	public static final int IDTECH_CMD_LENGTH_ERROR             = 0x000D;//CMD_Format_Length_Error
	@UnsupportedAppUsage
	public static final int IDTECH_READ_NO_DATA                    = 0x000E;
	//read  input error
	@UnsupportedAppUsage
	public static final int IDTECH_OTP_NO_MORE_SPACE               = 0x000F;//No More One-Time Programmable Space
	/**
	 * 0x000F to 0x0012 concern the one-time programmable store rather than card reads.
	 */
	@UnsupportedAppUsage
	public static final int IDTECH_OTP_WRITE_WITHOUT_DATA          = 0x0010;//Write without data
	@UnsupportedAppUsage
	public static final int IDTECH_OTP_CRC_ERROR                   = 0x0011;
	@UnsupportedAppUsage
	public static final int IDTECH_OTP_NO_DATA_STORED              = 0x0012;//No data stored in One-Time Programmable Space
	@UnsupportedAppUsage
	public static final int IDTECH_READ_STOP                       = 0x0013;
	/**
	 * 0x0013 to 0x0017 report reader state (stopped, timed out, powered off, not opened, cleared)
	 * rather than track faults.
	 */
	@UnsupportedAppUsage
	public static final int IDTECH_DEVICE_READ_TIMEOUT             = 0x0014;
	@UnsupportedAppUsage
	public static final int IDTECH_DEVICE_POWER_DISABLE            = 0x0015;
	@UnsupportedAppUsage
	public static final int IDTECH_DEVICE_NOT_OPENED               = 0x0016;
	@UnsupportedAppUsage
	public static final int IDTECH_DEVICE_DATA_CLEARED             = 0x0017;
    // CMD
	@UnsupportedAppUsage
	public static final int IDTECH_POWER_ON_CMD              		= 0x1100;
	/**
	 * Command codes keep the low byte zero and step the high byte (0x1100, 0x1200, 0x1300,
	 * 0x1400). This keeps them far above the status range, so a command can never equal a status
	 * value.
	 */
	@UnsupportedAppUsage
	public static final int IDTECH_POWER_OFF_CMD             		= 0x1200;
	@UnsupportedAppUsage
	public static final int IDTECH_READSTART_CMD             		= 0x1300;
	@UnsupportedAppUsage
	public static final int IDTECH_READSTOP_CMD              		= 0x1400;
}
