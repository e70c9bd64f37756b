/*
 * Provides thin static wrappers over c_CStream reads and writes, plus a byte-wise line reader.
 */
package com.valronex.slim;

class bb_Stream {
	public static int g_ReadInt(c_CStream t_f){
		return t_f.p_ReadInt();
	}
	public static String g_ReadString(c_CStream t_f){
		return t_f.p_ReadString();
	}
	public static int g_ReadByte(c_CStream t_f){
		return t_f.p_ReadByte();
	}
	public static int g_WriteInt(c_CStream t_f,int t_x){
		t_f.p_WriteInt(t_x);
		return 0;
	}
	public static int g_WriteString(c_CStream t_f,String t_s){
		t_f.p_WriteString(t_s);
		return 0;
	}
	public static int g_WriteByte(c_CStream t_f,int t_x){
		t_f.p_WriteByte(t_x);
		return 0;
	}
	/**
	 * Reads bytes until CR (13) or the end of the stream, mapping each byte to one char. After a
	 * CR, one more byte is consumed, so "ab\r\n" returns "ab", while a lone LF stays in the text.
	 */
	public static String g_ReadLine(c_CStream t_stream){
		int t_c2=0;
		String t_s="";
		while(t_stream.p_Eof()==0){
			t_c2=t_stream.p_ReadByte();
			if(t_c2==13){
				break;
			}else{
				t_s=t_s+String.valueOf((char)t_c2);
			}
		}
		if(t_stream.p_Eof()==0){
			t_c2=t_stream.p_ReadByte();
		}
		return t_s;
	}
}
