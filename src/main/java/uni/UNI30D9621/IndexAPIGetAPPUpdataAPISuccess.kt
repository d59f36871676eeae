package uni.UNI30D9621
